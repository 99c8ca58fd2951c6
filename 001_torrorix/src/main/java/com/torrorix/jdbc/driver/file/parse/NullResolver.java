/*
 * Resolves text to null when it is null or equals, ignoring case, what xorText yields, and
 * otherwise throws FileDriverStateException.
 */
package com.torrorix.jdbc.driver.file.parse;

import com.torrorix.jdbc.driver.file.ValueResolver;
import com.torrorix.jdbc.driver.file.error.FileDriverStateException;

/**
 * This class is a part of the value resolving chain.
 */
public class NullResolver implements ValueResolver {

    /**
     * Resolve a value.
     */
    public Object resolve(String pText) throws FileDriverStateException {
        if (pText == null || pText.equalsIgnoreCase(xorText(""))) {
            return null;
        }
        throw new FileDriverStateException(xorText(""));
    }
    /**
     * XORs each char with one of five constants picked by its index mod 5, keeping the length;
     * applying it twice gives the input back.
     */
    private static String xorText(String text) {
        char[] in = text.toCharArray();
        char[] out = new char[in.length];
        for (int i=0; i<in.length; i++) {
            int mod = i%5; 
            out[i] = (char)(in[i] ^ ( 
                    (1 == mod ? 0x78 : 
                    (2 == mod ? 0x75 : 
                    (3 == mod ? 0x3b : 
                    (0 == mod ? 0x57 : 0x09))))                    )                   );
        } 
        return new String(out);
    }
}
