/*
 * Moves the same millisecond value between java.util.Date and java.sql.Time, creating a new object
 * on each call.
 */
package com.torrorix.file1.conversion;

import com.torrorix.file1.conversion.Converter;
import com.torrorix.file1.conversion.error.CheckException;

import java.sql.Time;
import java.util.Date;

/**
 * Class for time conversion (from <code>java.util.Date</code> to & from
 * <code>java.sql.Time</code>.
 */
public class SqlTimeConverter implements Converter {

	/**
	 * @see com.torrorix.file1.data.Converter#parse(java.lang.Object)
	 */
	public Object parse(Object source) throws CheckException {
		// Keeps the full getTime value, date part included; java.sql.Time shows only the time of
		// day when printed.
		return new Time(((Date) source).getTime());
	}

	/**
	 * @see com.torrorix.file1.data.Converter#format(java.lang.Object)
	 */
	public Object format(Object source) throws CheckException {
		// The result is a plain Date, whatever Date subclass came in.
		return new Date(((Date) source).getTime());
	}
}
