package com.torrorix.jdbc.driver.file;

import java.io.IOException;

/**
 * Writes records into a data file.
 */
public interface RecordWriter {
    /**
     * Writes the cell.
     *
     * @param cell The cell value.
     */
    void writeCell(ByteSequence cell) throws IOException;

    /**
     * Flushes all data into the file.
     */
    void flush() throws IOException;
}
