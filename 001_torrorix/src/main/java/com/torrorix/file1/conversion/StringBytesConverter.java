/*
 * Encodes a String to bytes and decodes bytes to a String. It uses the named charset when one was
 * given, and the platform default charset otherwise.
 */
package com.torrorix.file1.conversion;

import com.torrorix.file1.conversion.Converter;
import com.torrorix.file1.conversion.error.CheckException;

public class StringBytesConverter implements Converter {
    String charsetName=null ;

    public StringBytesConverter(String charsetName) {
        this.charsetName=charsetName ;
    }

    public StringBytesConverter() {
    }

    public Object parse(Object source) throws CheckException {
    try {
      return charsetName==null ? ((String) source).getBytes() : ((String) source).getBytes(charsetName) ;
    }
    catch (Exception e) {
      throw new CheckException(e.toString()) ;
    }
    }

    public Object format(Object source) throws CheckException {
    try {
      return charsetName==null ? (new String((byte[]) source)) : (new String((byte[]) source,charsetName)) ;
    }
    catch (Exception e) {
      throw new CheckException(e.toString()) ;
    }
    }
}
