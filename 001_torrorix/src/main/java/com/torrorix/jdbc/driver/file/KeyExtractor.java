package com.torrorix.jdbc.driver.file;

/**
 * This interface is implemented by handler code which extracts the index keys
 * from a row object.
 */
public interface KeyExtractor {
    /**
     * Returns the key bindings for the supplied row.
     *
     * @param row The row.
     * @return The binding keys.
     */
    Binding[] getIndexKeys(Row row);
}
