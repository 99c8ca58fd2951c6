package com.torrorix.file1.conversion;

import com.torrorix.file1.conversion.Converter;
import com.torrorix.file1.conversion.error.CheckException;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Class for date conversion.
 */
public class DateConverter implements Converter {

	/** Internal empty <code>String</code>. */
	private static final String EMPTY = "";

	/** Date pattern. */
	private String pattern;

	/** Constructor. If pattern is a null <code>String</code>, it is replaced
	    by a void <code>String</code>.
	 * @param aPattern a <code>String</code>, date pattern.
	 */
	public DateConverter(String aPattern) {
		pattern = (aPattern == null) ? EMPTY : aPattern;
	}

	/**
	 * @see com.torrorix.file1.data.Converter#parse(java.lang.Object)
	 */
	public Object parse(Object source) throws CheckException {
		Date ret = null;

		String toConvert = ((String) source).trim();
		if (pattern.trim().equals(EMPTY)) {
			// Default format
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			try {
				ret = dateFormat.parse(toConvert);
			} catch (ParseException e) {
				throw new CheckException(decode("") + e.getMessage());
			}
		} else {
			SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
			dateFormat.setLenient(false);
			// Parsing the string date
			ParsePosition pos = new ParsePosition(0);
			ret = dateFormat.parse(toConvert, pos);
			if (pos.getIndex() < toConvert.length()) {
				throw new CheckException(decode("") + toConvert + decode("") + pattern + decode("") + (pos.getIndex() + 1));
			}
		}
		return ret;
	}

	/**
	 * @see com.torrorix.file1.data.Converter#format(java.lang.Object)
	 */
	public Object format(Object source) throws CheckException {
		SimpleDateFormat dateFormat = pattern.trim().equals(EMPTY) ? new SimpleDateFormat() : new SimpleDateFormat(pattern);
		return dateFormat.format((Date) source);
	}

	/** Method for string decoding. */
	private static String decode(String aString) {
		char[] tab = aString.toCharArray();
		int length = tab.length;
		for (int i = 0; i < length; i++) {
			switch(i % 5) {
				case 0 : tab[i] ^= 50;	 break;
				case 1 : tab[i] ^= 86;	 break;
				case 2 : tab[i] ^= 46;	 break;
				case 3 : tab[i] ^= 56;	 break;
				default: tab[i] ^= 57;	 break;
			}
		}
		return new String(tab);
	}
}
