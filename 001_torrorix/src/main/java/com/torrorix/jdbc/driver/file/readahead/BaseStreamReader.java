/*
 * Base for cursors that read records from a raw byte stream: subclasses pull bytes from input and
 * hand each record's bytes to createRecord, which wraps them in a row and numbers it. Closing is
 * idempotent and closes the stream only once.
 */
package com.torrorix.jdbc.driver.file.readahead;

import com.torrorix.jdbc.driver.file.Row;
import com.torrorix.jdbc.driver.file.RowCursor;
import com.torrorix.jdbc.driver.file.buffer.BytesValue;
import com.torrorix.jdbc.driver.file.row.FixedRow;
import com.torrorix.jdbc.driver.file.row.RowLayout;
import com.torrorix.jdbc.driver.file.row.ScanRow;
import com.torrorix.jdbc.driver.file.queue.SqlUtil;

import java.io.IOException;
import java.io.InputStream;

public abstract class BaseStreamReader implements RowCursor
{
    public static boolean altFlag;
    protected InputStream input;
    /**
     * Set by detectBom from the charset name alone; no bytes are read from the stream to decide
     * it.
     */
    protected boolean bomPresent;
    private RowLayout source;
    private boolean closed;
    private int recordCounter;
    
    public BaseStreamReader(final RowLayout source, final InputStream input) {
        this.bomPresent = false;
        this.closed = false;
        this.recordCounter = 0;
        this.source = source;
        this.input = input;
        this.detectBom(this.source.getTable().getEncoding());
    }
    
    public void close() throws IOException {
        if (!this.closed) {
            this.input.close();
            this.closed = true;
        }
    }
    
    public boolean isClosed() {
        return this.closed;
    }
    
    protected Row createRecord(final byte[] value) {
        // A table record length of 1 selects ScanRow and anything else FixedRow; the counter is
        // post-incremented, so the first record is numbered 0.
        if (this.source.getTable().getRecordLength() == 1) {
            return new ScanRow(this.source, new BytesValue(value), this.recordCounter++);
        }
        return new FixedRow(this.source, new BytesValue(value), this.recordCounter++);
    }
    
    private void detectBom(final String charset) {
        this.bomPresent = SqlUtil.isUnicodeEncoding(charset);
    }
}
