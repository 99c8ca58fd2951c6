/*
 * Turns text into Integer values and back, rethrowing NumberFormatException as CheckException; the
 * private decode supplies the message pieces placed around the rejected text.
 */
package com.torrorix.file1.conversion;

import com.torrorix.file1.conversion.Converter;
import com.torrorix.file1.conversion.error.CheckException;

/**
 * Class for integer conversion.
 */
public class IntegerConverter implements Converter {

	/**
	 * @see com.torrorix.file1.data.Converter#parse(java.lang.Object)
	 */
	public Object parse(Object source) throws CheckException {
		try {
			// The source must be a String: "42" gives 42, while "abc" or "2147483648" (past
			// Integer.MAX_VALUE) fail and go to the catch.
			return Integer.valueOf((String) source);
		} catch (NumberFormatException ex) {
			throw new CheckException(decode("") + source.toString() + decode(""));
		}
	}

	/**
	 * @see com.torrorix.file1.data.Converter#format(java.lang.Object)
	 */
	public Object format(Object source) throws CheckException {
		// Only an Integer source passes this cast.
		return ((Integer) source).toString();
	}

	/** Method for string decoding. */
	private static String decode(String aString) {
		char[] tab = aString.toCharArray();
		int length = tab.length;
		// Each char is XORed with one of five keys picked by index modulo 5; since XOR undoes
		// itself, a second pass restores the input.
		for (int i = 0; i < length; i++) {
			switch(i % 5) {
				case 0 : tab[i] ^= 114;	 break;
				case 1 : tab[i] ^= 95;	 break;
				case 2 : tab[i] ^= 52;	 break;
				case 3 : tab[i] ^= 64;	 break;
				default: tab[i] ^= 93;	 break;
			}
		}
		return new String(tab);
	}
}
