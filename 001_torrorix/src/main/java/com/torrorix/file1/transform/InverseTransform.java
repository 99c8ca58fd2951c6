package com.torrorix.file1.transform;

import com.torrorix.file1.convert.Converter;
import com.torrorix.file1.convert.error.CheckException;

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
     * @see Converter#forward
     */
    public Object forward(Object aValue) throws CheckException {
        return inner.backward(aValue);
    }

    /**
     * @see Converter#backward
     */
    public Object backward(Object aValue) throws CheckException {
        return inner.forward(aValue);
    }
}
