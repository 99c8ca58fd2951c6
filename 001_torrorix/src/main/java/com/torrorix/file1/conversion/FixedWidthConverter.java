package com.torrorix.file1.conversion;

import com.torrorix.file1.conversion.Converter;
import com.torrorix.file1.conversion.error.CheckException;

/**
 * Class for fixed width conversion.
 */
public class FixedWidthConverter implements Converter {

	/** String length. */
	private int width;

	/** Constructor.
	 * @param aWidth an <code>int</code>, length for this type.
	 */
	public FixedWidthConverter(int aWidth) {
		width = aWidth;
	}

	/**
	 * @see com.torrorix.file1.data.Converter#parse(java.lang.Object)
	 */
	public Object parse(Object source) throws CheckException {
		return trimEnd((String) source);
	}

	/**
	 * @see com.torrorix.file1.data.Converter#format(java.lang.Object)
	 */
	public Object format(Object source) throws CheckException {
		String s = (String) source;
		if (s.length() < width) {
			StringBuffer buffer = new StringBuffer(s);
			while (buffer.length() < width) {
				buffer.append(' ');
			}
			return buffer.toString();
		}
		return s;
	}

	/** Method that permit to trim the end of a <code>String</code>.
	 * @param s a <code>String</code>.
	 * @return the end trimmed <code>String</code>.
	 */
	public static String trimEnd(String s) {
		if (s == null) {
			return null;
		}

		int i = s.length() - 1;

		while (i >= 0 && Character.isSpaceChar(s.charAt(i))) {
			i--;
		}

		return s.substring(0, i + 1);
	}
}
