/*
 * Passes values through unchanged on parse and turns them into text with toString on format.
 */
package com.torrorix.file1.conversion;

import com.torrorix.file1.conversion.Converter;
import com.torrorix.file1.conversion.error.CheckException;

/**
 * Pass-through converter.
 */
public class ObjectStringConverter implements Converter {

	/**
	 * @see com.torrorix.file1.data.Converter#parse(java.lang.Object)
	 */
	public Object parse(Object source) throws CheckException {
		// Returns the same reference it was given, not a copy.
		return source;
	}

	/**
	 * @see com.torrorix.file1.data.Converter#format(java.lang.Object)
	 */
	public Object format(Object source) throws CheckException {
		// A null source throws NullPointerException here.
		return source.toString();
	}
}
