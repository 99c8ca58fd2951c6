/*
 * Turns a String into a char array and a char array back into a String, with no validation or
 * CheckException of its own.
 */
package com.torrorix.file1.conversion;

import com.torrorix.file1.conversion.Converter;
import com.torrorix.file1.conversion.error.CheckException;

public class CharArrayConverter implements Converter {
    public CharArrayConverter() {
    }

    public Object parse(Object source) throws CheckException {
        return ((String) source).toCharArray() ;
    }

    public Object format(Object source) throws CheckException {
        return new String((char[]) source) ;
    }
}
