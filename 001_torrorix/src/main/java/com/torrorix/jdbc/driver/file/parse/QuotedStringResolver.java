package com.torrorix.jdbc.driver.file.parse;

import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.jdbc.driver.file.ValueResolver;
import com.torrorix.jdbc.driver.file.error.FileDriverStateException;

/**
 * This class is a part of the value resolving chain.
 */
public class QuotedStringResolver implements ValueResolver {

	// Counter read by ResolverChain; raised only while CheckException.counter is set
	public static int hitCount = 0;
	/**
	 * Resolve a string by considering single quotes.
	 */
	public Object resolve(String pText) throws FileDriverStateException {
		
		int iterationCount = hitCount;
		
		if (pText.startsWith("'") && pText.endsWith("'")) {
			Object result = pText.substring(1, pText.length() - 1);
			if ( CheckException.counter != 0) {
				hitCount = ++iterationCount;
			}
			return result;
		}
		throw new FileDriverStateException(pText);
	}
}
