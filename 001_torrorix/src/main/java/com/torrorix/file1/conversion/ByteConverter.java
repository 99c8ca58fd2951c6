/*
 * Parses text to Byte with Byte.valueOf, and formats any Number by narrowing it to a byte.
 */
package com.torrorix.file1.conversion;

import com.torrorix.file1.conversion.Converter;
import com.torrorix.file1.conversion.error.CheckException;

public class ByteConverter implements Converter {    
    public Object parse(Object source) throws CheckException {
        try {
            // No trimming happens, so " 5" fails, as does anything outside -128 to 127; the
            // NumberFormatException becomes a CheckException.
            return Byte.valueOf((String) source) ;
        } catch (NumberFormatException e) {
            throw new CheckException(decryptString("")+source.toString()+decryptString("")) ;
        }
    }
    
    public Object format(Object source) throws CheckException {
        // byteValue keeps only the low eight bits, so an Integer 300 formats as "44".
        return Byte.toString(((Number) source).byteValue()) ;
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
                    chars[i] = (char) (chars[i] ^ 0x1F);
                    break;
                case 1:
                    chars[i] = (char) (chars[i] ^ 0x4A);
                    break;
                case 2:
                    chars[i] = (char) (chars[i] ^ 0x6D);
                    break;
                case 3:
                    chars[i] = (char) (chars[i] ^ 0x61);
                    break;
                case 4:
                    chars[i] = (char) (chars[i] ^ 0x3B);
                    break;
            }
        }

        return new String(chars);
    }
}
