/*
 * Moves the same millisecond value between java.util.Date and java.sql.Date; parse and format each
 * build a fresh object.
 */
package com.torrorix.file1.conversion;

import com.torrorix.file1.conversion.Converter;
import com.torrorix.file1.conversion.error.CheckException;

import java.sql.Date;

/**
 * Class for date conversion (from <code>java.util.Date</code> to & from
 * <code>java.sql.Date</code>.
 */
public class SqlDateConverter implements Converter {

	/**
	 * Public, static and writable, so a change made by any caller is seen by every instance.
	 */
	public static boolean lenient = false;

	/**
	 * @see com.torrorix.file1.data.Converter#parse(java.lang.Object)
	 */
	public Object parse(Object source) throws CheckException {
		// The source must be a java.util.Date or a subclass of it; only its getTime value is
		// carried over.
		return new Date(((java.util.Date) source).getTime());
	}

	/**
	 * @see com.torrorix.file1.data.Converter#format(java.lang.Object)
	 */
	public Object format(Object source) throws CheckException {
		// Returns a plain java.util.Date even when the source is a java.sql.Date.
		return new java.util.Date(((java.util.Date) source).getTime());
	}
}
