package com.torrorix.jdbc.driver.file;

import com.torrorix.jdbc.driver.file.error.FileDriverStateException;

/**
 * Implementations of this interface are able to resolve a value name.
 */
public interface ValueResolver {
    /**
     * Returns the value associated to the name.
     *
     * @param valueName The value name.
     * @return The associated value.
     */
    Object resolve(String valueName) throws FileDriverStateException;
}
