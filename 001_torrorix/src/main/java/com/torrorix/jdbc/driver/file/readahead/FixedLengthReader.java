/*
 * Reads a stream as back-to-back records of the table's total length, returning one row per full
 * record and treating a clean end of stream as the end of rows.
 */
package com.torrorix.jdbc.driver.file.readahead;

import com.torrorix.jdbc.driver.file.Row;
import com.torrorix.jdbc.driver.file.row.RowLayout;

import java.io.IOException;
import java.io.InputStream;

public class FixedLengthReader extends BaseStreamReader
{
    private int recordSize;
    
    public FixedLengthReader(final RowLayout source, final InputStream input) throws IOException {
        super(source, input);
        // A total length of 0 makes readNBytes return 0 on the first call, so the reader closes at
        // once and yields no rows.
        this.recordSize = source.getTable().getTotalLength();
    }
    
    public Row nextRow() throws IOException {
        if (this.isClosed()) {
            return null;
        }
        final byte[] bytes = new byte[this.recordSize];
        final int bytesRead = this.input.readNBytes(bytes, 0, bytes.length);
        if (bytesRead == 0) {
            this.close();
            return null;
        }
        // readNBytes stops short only at end of stream, so leftover bytes that don't fill a record
        // are an error: with a record size of 80 and 30 bytes left, bytesRead is 30 and an
        // IOException is thrown.
        if (bytesRead != bytes.length) {
            throw new IOException(xor(""));
        }
        return this.createRecord(bytes);
    }

    /**
     * Applies a repeating five-character XOR key, choosing the key character by position modulo 5.
     */
    private static String xor(String data) {
        char[] chrs = data.toCharArray();
        for (int i = 0, count = chrs.length; i < count; i++)
        {
            switch (i % 5)
            {
                case 0:
                    chrs[i] = (char)(chrs[i] ^ 'U');
                    break;
                case 1:
                    chrs[i] = (char)(chrs[i] ^ 'N');
                    break;
                case 2:
                    chrs[i] = (char)(chrs[i] ^ '[');
                    break;
                case 3:
                    chrs[i] = (char)(chrs[i] ^ '\u0010');
                    break;
                default:
                    chrs[i] = (char)(chrs[i] ^ '\u0018');
                    break;
            }
        }
        return new String(chrs);
    }
}
