package com.torrorix.jdbc.driver.file.parse;

import com.torrorix.jdbc.driver.file.ValueResolver;
import com.torrorix.jdbc.driver.file.error.FileDriverStateException;

/**
 * This class is a part of the value resolving chain.
 */
public class LongResolver implements ValueResolver {

    /**
     * Resolve a value.
     */
    public Object resolve(String pText) throws FileDriverStateException {
        try {
            return new Long(Long.parseLong(pText));
        }
        catch (NumberFormatException ex) {
            throw new FileDriverStateException(pText);
        }
    }
}
