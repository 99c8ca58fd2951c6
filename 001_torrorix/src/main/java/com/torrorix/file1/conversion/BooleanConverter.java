/*
 * Maps text to Boolean and back: "1" and any case of "true" give TRUE, every other string
 * including null gives FALSE, and format writes only "true" or "false", so "1" does not
 * round-trip.
 */
package com.torrorix.file1.conversion;

import com.torrorix.file1.conversion.Converter;
import com.torrorix.file1.conversion.error.CheckException;

public class BooleanConverter implements Converter {
    private static final String TRUE_VALUE = "1" ;

    public BooleanConverter() {
    }

    public Object parse(Object source) throws CheckException {
        String value = (String) source ;
        if (TRUE_VALUE.equals(value))
            return Boolean.TRUE ;
        else
            return Boolean.valueOf(value) ;
    }
    
    public Object format(Object source) throws CheckException {
        return ((Boolean)source).toString() ;
    }
}
