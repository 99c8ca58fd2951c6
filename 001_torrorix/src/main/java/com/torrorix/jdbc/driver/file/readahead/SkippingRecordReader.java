/*
 * Wraps a row cursor and discards its first n rows during construction, then passes nextRow and
 * close straight through to it.
 */
package com.torrorix.jdbc.driver.file.readahead;

import com.torrorix.jdbc.driver.file.Row;
import com.torrorix.jdbc.driver.file.RowCursor;

import java.io.IOException;

public class SkippingRecordReader implements RowCursor
{
    private RowCursor source;
    
    /**
     * With BaseStreamReader.altFlag clear, the loop calls source.nextRow exactly n times; n of 0
     * or less skips nothing, and a null row from an exhausted source does not stop the loop.
     */
    public SkippingRecordReader(final RowCursor source, final int n) throws IOException {
        super();
        final boolean alt = BaseStreamReader.altFlag;
        this.source = source;
        int i = 0;
        boolean check = !alt;
        while (true) {
            if (check) {
                if (i < n) {
                    check = false;
                    continue;
                }
                if (!alt) {
                    return;
                }
            }
            else {
                source.nextRow();
            }
            ++i;
            check = true;
        }
    }
    
    public Row nextRow() throws IOException {
        return this.source.nextRow();
    }
    
    public void close() throws IOException {
        this.source.close();
    }
}
