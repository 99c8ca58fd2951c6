/*
 * Parses text with Float.valueOf, and formats any Number through its floatValue.
 */
package com.torrorix.file1.conversion;

import com.torrorix.file1.conversion.Converter;
import com.torrorix.file1.conversion.error.CheckException;

public class FloatConverter implements Converter {    
    public Object parse(Object source) throws CheckException {
        try {
            // Float.valueOf trims whitespace and accepts the same forms as Double.valueOf,
            // rounding to float precision; malformed text becomes a CheckException.
            return Float.valueOf((String) source) ;
        } catch (NumberFormatException e) {
            throw new CheckException(decryptString("")+source.toString()+decryptString("")) ;
        }
    }
    
    public Object format(Object source) throws CheckException {
        // Narrowing to float loses precision, so a Long 16777217 formats as "1.6777216E7".
        return Float.toString(((Number) source).floatValue()) ;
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
                    chars[i] = (char) (chars[i] ^ 0x43);
                    break;
                case 1:
                    chars[i] = (char) (chars[i] ^ 0x9);
                    break;
                case 2:
                    chars[i] = (char) (chars[i] ^ 0x27);
                    break;
                case 3:
                    chars[i] = (char) (chars[i] ^ 0x6E);
                    break;
                case 4:
                    chars[i] = (char) (chars[i] ^ 0x6A);
                    break;
            }
        }

        return new String(chars);
    }
}
