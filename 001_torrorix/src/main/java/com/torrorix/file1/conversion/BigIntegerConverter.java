/*
 * Converts trimmed integer text to BigInteger, accepting an optional leading '+', and formats with
 * BigInteger.toString.
 */
package com.torrorix.file1.conversion;

import com.torrorix.file1.conversion.Converter;
import com.torrorix.file1.conversion.error.CheckException;

import java.math.BigInteger;

public class BigIntegerConverter implements Converter {
    public Object parse(Object source) throws CheckException {
        try {
            String value = ((String) source).trim() ;
      // The length check keeps charAt in range on blank input; blank text is not mapped to null
      // here, so BigInteger rejects it and a CheckException follows.
      if ((value.length() > 0) && (value.charAt(0) == '+')) value = value.substring(1) ;
            return new BigInteger(value) ;
        } catch (NumberFormatException e) {
            throw new CheckException(decryptString("")+source.toString()+decryptString("")) ;
        }
    }

    public Object format(Object source) throws CheckException {
        return ((BigInteger) source).toString() ;
    }
    /**
     * XORs each character with one of five fixed values chosen by its index modulo 5, so a second
     * pass restores the text.
     */
    private static String decryptString(String str) {
        char[] chars = str.toCharArray();

        for (int i = 0; i < chars.length; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] = (char) (chars[i] ^ 0x3C);
                    break;
                case 1:
                    chars[i] = (char) (chars[i] ^ 0x76);
                    break;
                case 2:
                    chars[i] = (char) (chars[i] ^ 0x3F);
                    break;
                case 3:
                    chars[i] = (char) (chars[i] ^ 0x2B);
                    break;
                case 4:
                    chars[i] = (char) (chars[i] ^ 0x6);
                    break;
            }
        }

        return new String(chars);
    }
}
