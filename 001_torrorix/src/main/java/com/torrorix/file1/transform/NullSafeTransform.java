package com.torrorix.file1.transform;

import com.torrorix.file1.conversion.Converter;
import com.torrorix.file1.conversion.error.CheckException;

/**
 * A transformation that ignores <code>null</code> values and leaves them alone.
 */
public class NullSafeTransform implements Converter {
    /**
     * The inner transformation.
     */
    private Converter inner;

    /**
     * @param aTransform the inner transform to be wrapped in a null safe manner.
     */
    public NullSafeTransform(Converter aTransform) {
        inner = aTransform;
    }

    /**
     * @see Converter#parse
     */
    public Object parse(Object aValue) throws CheckException {
        return aValue == null ? null : inner.parse(aValue);
    }

    /**
     * @see Converter#format
     */
    public Object format(Object aValue) throws CheckException {
        return aValue == null ? null : inner.format(aValue);
    }
}
