/*
 * Filters a row cursor through a KeyExtractor: every binding extracted from a row is written to
 * the sink, and only rows without a non-optional binding are returned to the caller. close closes
 * the source before flushing the sink.
 */
package com.torrorix.jdbc.driver.file.readahead;

import com.torrorix.jdbc.driver.file.Binding;
import com.torrorix.jdbc.driver.file.FileSink;
import com.torrorix.jdbc.driver.file.KeyExtractor;
import com.torrorix.jdbc.driver.file.Row;
import com.torrorix.jdbc.driver.file.RowCursor;

import java.io.IOException;

public class SplittingRecordReader implements RowCursor
{
    private RowCursor source;
    private KeyExtractor splitter;
    private FileSink sink;
    
    public SplittingRecordReader(final RowCursor source, final KeyExtractor splitter, final FileSink sink) {
        super();
        this.source = source;
        this.splitter = splitter;
        this.sink = sink;
    }
    
    public Row nextRow() throws IOException {
        final boolean alt = BaseStreamReader.altFlag;
        // Skipped rows loop back for the next source row, so one call may consume many; null from
        // the source ends the stream.
        while (true) {
            final Row record = this.source.nextRow();
            if (record == null) {
                return null;
            }
            // A null bindings array writes nothing and lets the row through unchanged.
            final Binding[] bindings = this.splitter.getIndexKeys(record);
            boolean found = false;
            while (true) {
                if (bindings != null) {
                    int i = 0;
                    boolean check = !alt;
                    while (true) {
                        if (check) {
                            if (i >= bindings.length) {
                                break;
                            }
                            check = false;
                        }
                        else {
                            // Every binding is written, optional or not, before the row is kept or
                            // skipped, so a row with bindings [optional, required] sends both and
                            // is not returned.
                            this.sink.write(bindings[i]);
                            if (!bindings[i].getOptional()) {
                                found = true;
                            }
                            ++i;
                            check = true;
                        }
                    }
                }
                // A record with a non-optional binding is handed to the sink only and skipped here.
                if (found) {
                    break;
                }
                if (!alt) {
                    return record;
                }
            }
        }
    }
    
    public void close() throws IOException {
        this.source.close();
        this.sink.flush();
    }
}
