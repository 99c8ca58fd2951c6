/*
 * Converts decimal text written with a configurable separator to BigDecimal and back. Parse swaps
 * the separator for '.', and format swaps '.' for the separator, so with ',' the text "-2,5"
 * parses to -2.5 and formats back as "-2,5".
 */
package com.torrorix.file1.conversion;

import com.torrorix.file1.conversion.Converter;
import com.torrorix.file1.conversion.error.CheckException;

import java.math.BigDecimal;

public class SignedBigDecimalConverter implements Converter {
    private char separator ;
    
    public SignedBigDecimalConverter(char argSeparator) {
        separator = argSeparator ;
    }

    public Object parse(Object source) throws CheckException {
        try {
            String value = ((String) source).trim().replace(separator, decimalPoint()) ;
      // A leading '+' is removed only when more characters follow; blank text and a lone "+" both
      // reach BigDecimal, which rejects them, so they end as CheckException rather than null.
      if ((value.length()>1)&&(value.charAt(0)=='+')) value=value.substring(1) ;
            return new BigDecimal(value) ;
        } catch (NumberFormatException e) {
            throw new CheckException(decryptString("")+source.toString()+decryptString("")) ;
        }
    }

    private char decimalPoint() {
        return '.' ;
    }
    
    public Object format(Object source) throws CheckException {
        return ((BigDecimal) source).toString().replace(decimalPoint(), separator) ;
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
                    chars[i] = (char) (chars[i] ^ 0x39);
                    break;
                case 1:
                    chars[i] = (char) (chars[i] ^ 0x1A);
                    break;
                case 2:
                    chars[i] = (char) (chars[i] ^ 0x30);
                    break;
                case 3:
                    chars[i] = (char) (chars[i] ^ 0x4B);
                    break;
                case 4:
                    chars[i] = (char) (chars[i] ^ 0x61);
                    break;
            }
        }

        return new String(chars);
    }
}
