package com.torrorix.file1.transform;

import com.torrorix.file1.conversion.Converter;
import com.torrorix.file1.conversion.error.CheckException;

/**
 * A transformation that leaves values alone.
 */
public class IdentityTransform implements Converter {
    /**
     * @see Converter#parse
     */
    public Object parse(Object aValue) throws CheckException {
        return aValue;
    }

    /**
     * @see Converter#format
     */
    public Object format(Object aValue) throws CheckException {
        return aValue;
    }
}
