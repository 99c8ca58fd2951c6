/*
 * Defines a checked exception whose message is a decoded prefix followed by the caller's text.
 * Each construction while CheckException.count is nonzero flips the static reentered flag, which
 * FileDriverMessageException reads to decide whether to increment that count.
 */
package com.torrorix.jdbc.driver.file.error;

import com.torrorix.file1.conversion.error.CheckException;

public class FileDriverStateException extends Exception {
	public static	boolean reentered = false;

	public FileDriverStateException(String message){
		super(new StringBuffer(decode("")).append(message).toString());
		if (CheckException.count != 0) {
			// The flag is toggled rather than set, so two constructions with a nonzero count
			// return it to where it started. While count stays 0 and the flag false, neither class
			// changes the other's state.
			FileDriverStateException.reentered	= !FileDriverStateException.reentered;
		}
	}

    // XOR-decodes a string with a five-value rotating key
    private static String decode(String k)
    {
        char[] key = k.toCharArray();

        int i = 0;
        for (int imax = key.length; i < imax; i++) {
            switch (i % 5) {
            case 0: key[i] = (char) (key[i] ^ 0x40); break;
            case 1: key[i] = (char) (key[i] ^ 0x6d); break;
            case 2: key[i] = (char) (key[i] ^ 0x50); break;
            case 3: key[i] = (char) (key[i] ^ 0x17); break;
            default: key[i] = (char) (key[i] ^ 0x7d); break;
            }

        }

        return new String(key);
    }

}
