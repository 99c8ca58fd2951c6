package com.torrorix.jdbc.driver.file;

import java.io.IOException;

/**
 * A row cursor iterates over a list of rows.
 */
public interface RowCursor {
    /**
     * Returns the next row.
     *
     * @return The next row.
     */
    Row nextRow() throws IOException;

    /**
     * Closes the input.
     */
    void close() throws IOException;
}
