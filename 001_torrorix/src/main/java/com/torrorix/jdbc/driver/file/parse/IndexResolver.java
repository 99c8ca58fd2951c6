/*
 * Resolves an empty string by returning it unchanged; any other text makes resolve throw
 * FileDriverStateException, with a message built by xorText.
 */
package com.torrorix.jdbc.driver.file.parse;

import com.torrorix.jdbc.driver.file.ValueResolver;
import com.torrorix.jdbc.driver.file.error.FileDriverStateException;

/**
 * This class is a part of the value resolving chain.
 */
public class IndexResolver implements ValueResolver {

    /**
     * Resolve a value.
     */
    public Object resolve(String pText) throws FileDriverStateException {
        if (pText.equals("")) {
            return pText;
        }
        throw new FileDriverStateException(xorText(""));
    }
    private static String xorText(String text) {
        char[] in = text.toCharArray();
        char[] out = new char[in.length];
        for (int i=0; i<in.length; i++) {
            // The key repeats every five characters, chosen by i%5; for example, index 7 gives mod
            // 2 and uses that key. The output always has the same length as the input.
            int mod = i%5; 
            out[i] = (char)(in[i] ^ ( 
                    (1 == mod ? 0x11 : 
                    (2 == mod ? 0x58 : 
                    (3 == mod ? 0x18 : 
                    (0 == mod ? 0x6d : 0x29))))                    )                   );
        } 
        return new String(out);
    }
}
