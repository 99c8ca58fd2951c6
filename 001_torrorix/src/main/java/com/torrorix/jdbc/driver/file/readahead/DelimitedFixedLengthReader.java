/*
 * Cuts records from a stream where each record ends with the table's record-end sequence but may
 * hold those bytes itself: a delimiter ends a record only once at least the table's total length
 * has been read. Bytes flow from fillBuffer through the delimiter matcher; takeRecordBytes hands
 * the record out and createRecord turns it into a Row. At end of stream the reader closes itself,
 * so the call after the last record returns null.
 */
package com.torrorix.jdbc.driver.file.readahead;

import com.torrorix.jdbc.driver.file.ByteMatcher;
import com.torrorix.jdbc.driver.file.FileTable;
import com.torrorix.jdbc.driver.file.Row;
import com.torrorix.jdbc.driver.file.row.RowLayout;
import com.torrorix.jdbc.driver.file.queue.SqlUtil;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class DelimitedFixedLengthReader extends BaseStreamReader
{
    private static final int BUFFER_SIZE = 1024;
    private FileTable format;
    private ByteMatcher delimiters;
    private byte[] buffer;
    /**
     * Index of the first byte of the record being read; bytes before it are dropped at the next
     * refill.
     */
    private int start;
    /**
     * Index of the next byte fillBuffer hands out; end minus start is the count read for this
     * record.
     */
    private int end;
    private boolean firstRead;
    
    public DelimitedFixedLengthReader(final RowLayout source, final InputStream input) throws IOException {
        super(source, input);
        this.buffer = new byte[0];
        this.start = 0;
        this.end = 0;
        this.firstRead = true;
        this.format = source.getTable();
        this.delimiters = this.format.getRecordEnd();
    }
    
    private byte fillBuffer() throws IOException {
        if (this.end >= this.buffer.length) {
            final byte[] moreData = new byte[BUFFER_SIZE];
            final int bytesRead = this.input.read(moreData);
            if (bytesRead == -1) {
                throw new EOFException();
            }
            // Only bytes from start on are kept, so already handed-out records are not carried
            // along, and end keeps its place relative to start.
            final int toPreserve = this.buffer.length - this.start;
            final byte[] newBuffer = new byte[toPreserve + bytesRead];
            System.arraycopy(this.buffer, this.start, newBuffer, 0, toPreserve);
            System.arraycopy(moreData, 0, newBuffer, toPreserve, bytesRead);
            this.buffer = newBuffer;
            // The first fill moves start past a byte order mark, so the mark is not part of the
            // first record.
            if (this.firstRead && this.bomPresent) {
                this.start = SqlUtil.bomLength(this.buffer);
                this.firstRead = false;
                if (BaseStreamReader.altFlag) {
                    this.start = 0;
                }
            }
            else {
                this.start = 0;
            }
            this.end = toPreserve;
        }
        return this.buffer[this.end++];
    }
    
    private void pushBack(final int bytes) {
        this.end -= bytes;
    }
    
    private byte[] takeRecordBytes(final boolean atEnd) {
        // Null only at end of stream with no bytes pending; a last record without a delimiter is
        // still returned.
        if (this.end == this.start && atEnd) {
            return null;
        }
        final byte[] bytes = new byte[this.end - this.start];
        System.arraycopy(this.buffer, this.start, bytes, 0, bytes.length);
        this.start = this.end;
        return bytes;
    }
    
    public Row nextRow() throws IOException {
        final boolean alt = BaseStreamReader.altFlag;
        if (this.isClosed()) {
            return null;
        }
        boolean atEnd = false;
    readLoop:
        while (true) {
            byte nextChar;
            try {
                nextChar = this.fillBuffer();
            }
            catch (EOFException e) {
                atEnd = true;
                break;
            }
            do {
                int count = this.delimiters.matchesByte(nextChar) ? 1 : 0;
                do {
                    if (count == 0) {
                        continue readLoop;
                    }
                    count = this.available();
                } while (alt);
                // Example: total length 10 and delimiter "\n"; for "Alpha 12  \n" the newline
                // makes 11 bytes, enough, and pushing back 1 leaves the 10-byte record, while a
                // newline as the third byte gives 3 and reading goes on.
                if (count < this.format.getTotalLength()) {
                    continue readLoop;
                }
                this.pushBack(this.delimiters.getLimit());
            } while (alt);
            break;
        }
        byte[] value = this.takeRecordBytes(atEnd);
        // Resets the matcher so a partial match does not carry into the next record.
        this.delimiters.clearBuffer();
    closeStream:
        {
            if (!atEnd) {
                // Consume and drop the delimiter bytes that follow the record.
                int i = 0;
                // With altFlag clear, re-reads the pushed-back delimiter bytes, which are still in
                // the buffer so no read is needed, drops them by moving start past them and skips
                // close.
                boolean check = !alt;
                while (true) {
                    if (check) {
                        if (i < this.delimiters.getLimit()) {
                            check = false;
                            continue;
                        }
                        this.takeRecordBytes(false);
                        if (!alt) {
                            if (alt) {
                                break;
                            }
                            break closeStream;
                        }
                    }
                    else {
                        this.fillBuffer();
                    }
                    ++i;
                    check = true;
                }
            }
            this.close();
        }
        if (value == null) {
            return null;
        }
        return this.createRecord(value);
    }
    
    private int available() {
        return this.end - this.start;
    }
}
