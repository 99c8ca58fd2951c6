package com.torrorix.file1.transform;

import com.torrorix.file1.convert.Converter;
import com.torrorix.file1.convert.error.CheckException;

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
     * @see Converter#forward
     */
    public Object forward(Object aValue) throws CheckException {
        return aValue == null ? null : inner.forward(aValue);
    }

    /**
     * @see Converter#backward
     */
    public Object backward(Object aValue) throws CheckException {
        return aValue == null ? null : inner.backward(aValue);
    }
}
