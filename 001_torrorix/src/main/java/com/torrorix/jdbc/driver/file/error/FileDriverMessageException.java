/*
 * Defines a checked exception whose message joins a decoded prefix, a second decoded piece and the
 * caller's text. It also increments the shared CheckException.count whenever
 * FileDriverStateException.reentered is set at construction time.
 */
package com.torrorix.jdbc.driver.file.error;

import com.torrorix.file1.conversion.error.CheckException;

public class FileDriverMessageException extends Exception {
	private static String prefix = decode("");

	public FileDriverMessageException(String message) {
		// This decode call runs on every construction, while prefix was decoded only once, when
		// the class loaded.
		super(prefix + decode("") + message);
		if (FileDriverStateException.reentered) {
			CheckException.count++;
		}
	}

    // XOR-decodes a string with a five-value rotating key
    private static String decode(String k)
    {
        char[] key = k.toCharArray();

        int i = 0;
        for (int imax = key.length; i < imax; i++) {
            switch (i % 5) {
            case 0: key[i] = (char) (key[i] ^ 0x53); break;
            case 1: key[i] = (char) (key[i] ^ 0x72); break;
            case 2: key[i] = (char) (key[i] ^ 0x34); break;
            case 3: key[i] = (char) (key[i] ^ 0x59); break;
            default: key[i] = (char) (key[i] ^ 0x6); break;
            }

        }

        return new String(key);
    }
}
