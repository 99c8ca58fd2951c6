package com.torrorix.file1.transform;

import com.torrorix.file1.conversion.Converter;
import com.torrorix.file1.conversion.error.CheckException;

/**
 * A transformation that runs another transformation in the opposite direction.
 */
public class InverseTransform implements Converter {
    /**
     * The inner transformation.
     */
    private Converter inner;

    /**
     * @param aTransform the transform to be inverted.
     */
    public InverseTransform(Converter aTransform) {
        inner = aTransform;
    }

    /**
     * @see Converter#parse
     */
    public Object parse(Object aValue) throws CheckException {
        return inner.format(aValue);
    }

    /**
     * @see Converter#format
     */
    public Object format(Object aValue) throws CheckException {
        return inner.parse(aValue);
    }
}
