/*
 * Parses text with Double.valueOf, and formats any Number through its doubleValue.
 */
package com.torrorix.file1.conversion;

import com.torrorix.file1.conversion.Converter;
import com.torrorix.file1.conversion.error.CheckException;

public class DoubleConverter implements Converter {    
    public Object parse(Object source) throws CheckException {
        try {
            // Double.valueOf ignores surrounding whitespace and accepts forms such as "NaN",
            // "-Infinity" and "1e3"; other text raises NumberFormatException, rethrown as
            // CheckException.
            return Double.valueOf((String) source) ;
        } catch (NumberFormatException e) {
            throw new CheckException(decryptString("")+source.toString()+decryptString("")) ;
        }
    }
    
    public Object format(Object source) throws CheckException {
        // An Integer 3 formats as "3.0", since Double.toString always writes a fraction or an
        // exponent.
        return Double.toString(((Number) source).doubleValue()) ;
    }
    /**
     * XORs each character with a fixed value picked by its index modulo 5; a second pass undoes
     * it.
     */
    private static String decryptString(String str) {
        char[] chars = str.toCharArray();

        for (int i = 0; i < chars.length; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] = (char) (chars[i] ^ 0x76);
                    break;
                case 1:
                    chars[i] = (char) (chars[i] ^ 0x3);
                    break;
                case 2:
                    chars[i] = (char) (chars[i] ^ 0xD);
                    break;
                case 3:
                    chars[i] = (char) (chars[i] ^ 0x74);
                    break;
                case 4:
                    chars[i] = (char) (chars[i] ^ 0x2);
                    break;
            }
        }

        return new String(chars);
    }
}
