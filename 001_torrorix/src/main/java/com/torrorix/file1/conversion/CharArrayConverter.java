package com.torrorix.file1.conversion;

import com.torrorix.file1.conversion.Converter;
import com.torrorix.file1.conversion.error.CheckException;

public class CharArrayConverter implements Converter {
    public CharArrayConverter() {
    }

    public Object parse(Object obj) throws CheckException {
        return ((String) obj).toCharArray() ;
    }

    public Object format(Object obj) throws CheckException {
        return new String((char[]) obj) ;
    }
}
