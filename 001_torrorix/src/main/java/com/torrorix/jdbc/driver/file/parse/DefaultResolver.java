package com.torrorix.jdbc.driver.file.parse;

import com.torrorix.jdbc.driver.file.ValueResolver;
import com.torrorix.jdbc.driver.file.error.FileDriverStateException;

import java.math.BigDecimal;

/**
 * This value resolver simply tries to interpret the String as an
 * integer/real value.
 */
public class DefaultResolver implements ValueResolver {

    /**
     * Resolve a string by trying to convert it to an integer/real.
     */
    public Object resolve(String pText) throws FileDriverStateException {
        try {
            return new BigDecimal(pText);
        }
        catch (NumberFormatException ex) {
            throw new FileDriverStateException(pText);
        }
    }
}
