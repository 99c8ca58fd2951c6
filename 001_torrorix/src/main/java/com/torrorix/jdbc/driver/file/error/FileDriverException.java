/*
 * Defines a checked exception whose constructor always passes one shared message, built once when
 * the class loads by running a string through the private decode routine.
 */
package com.torrorix.jdbc.driver.file.error;

/**
 * Message d'erreur du driver
 */
public class FileDriverException extends Exception {
	static	String message = decode("");
	public FileDriverException() {
		super(message);
	}

    // XOR-decodes a string with a five-value rotating key
    private static String decode(String k)
    {
        char[] key = k.toCharArray();

        int i = 0;
        for (int imax = key.length; i < imax; i++) {
            // The index modulo 5 picks the XOR value, so characters 0, 5 and 10 share the first
            // case, and the output keeps the input's length.
            switch (i % 5) {
            case 0: key[i] = (char) (key[i] ^ 0xd); break;
            case 1: key[i] = (char) (key[i] ^ 0x21); break;
            case 2: key[i] = (char) (key[i] ^ 0x6a); break;
            case 3: key[i] = (char) (key[i] ^ 0x62); break;
            default: key[i] = (char) (key[i] ^ 0x2a); break;
            }

        }

        return new String(key);
    }
}
