package com.torrorix.file1.transform;

import com.torrorix.file1.convert.Converter;
import com.torrorix.file1.convert.error.CheckException;

/**
 * A transformation that leaves values alone.
 */
public class IdentityTransform implements Converter {
    /**
     * @see Converter#forward
     */
    public Object forward(Object aValue) throws CheckException {
        return aValue;
    }

    /**
     * @see Converter#backward
     */
    public Object backward(Object aValue) throws CheckException {
        return aValue;
    }
}
