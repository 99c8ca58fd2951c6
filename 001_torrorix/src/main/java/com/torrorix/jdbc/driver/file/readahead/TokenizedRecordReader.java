/*
 * Turns a character stream into rows by reading all of it into memory on the first nextRow call
 * and splitting the text on the table's separator characters. Each token becomes a TokenRow for
 * record length 1, or a FixedRow over its encoded bytes otherwise, numbered from 0. Once the
 * tokens run out the reader closes itself, and atEnd then serves as the closed flag.
 */
package com.torrorix.jdbc.driver.file.readahead;

import com.torrorix.jdbc.driver.file.Row;
import com.torrorix.jdbc.driver.file.RowCursor;
import com.torrorix.jdbc.driver.file.buffer.BytesValue;
import com.torrorix.jdbc.driver.file.row.FixedRow;
import com.torrorix.jdbc.driver.file.row.RowLayout;
import com.torrorix.jdbc.driver.file.row.TokenRow;
import com.torrorix.jdbc.driver.file.queue.NameCodec;
import com.torrorix.jdbc.driver.file.queue.SqlUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.StringTokenizer;

public class TokenizedRecordReader implements RowCursor
{
    Reader reader;
    StringTokenizer tokenizer;
    RowLayout format;
    String separator;
    int recordCount;
    boolean atEnd;
    
    public TokenizedRecordReader(final RowLayout format, final InputStream input) throws UnsupportedEncodingException {
        super();
        this.atEnd = false;
        this.tokenizer = null;
        this.recordCount = 0;
        this.format = format;
        // The table's encoding both decodes the stream here and re-encodes tokens in
        // createTokenRecord.
        this.reader = new BufferedReader(new InputStreamReader(input, format.getTable().getEncoding()));
        this.separator = NameCodec.joinFieldsE(format.getTable());
    }
    
    public Row nextRow() throws IOException {
        final boolean alt = BaseStreamReader.altFlag;
        if (this.isClosed()) {
            return null;
        }
        if (this.tokenizer == null) {
            // Read the whole input before splitting it into records.
            final StringBuffer input = new StringBuffer();
            int i = this.reader.read();
            boolean check = !alt;
            while (true) {
                if (check) {
                    if (i != -1) {
                        check = false;
                        continue;
                    }
                    if (!alt) {
                        // StringTokenizer treats each separator character as a delimiter on its
                        // own and drops empty tokens, so with delimiters \r and \n the text
                        // "a\r\n\r\nb" gives only "a" and "b".
                        this.tokenizer = new StringTokenizer(input.toString(), this.separator);
                        break;
                    }
                }
                else {
                    input.append((char)i);
                }
                i = this.reader.read();
                check = true;
            }
        }
        if (this.tokenizer.hasMoreTokens()) {
            return this.createTokenRecord(this.tokenizer.nextToken());
        }
        // Empty input leaves the tokenizer with no tokens, so the first call closes the reader and
        // returns null.
        this.close();
        return null;
    }
    
    public boolean isClosed() {
        return this.atEnd;
    }
    
    public void close() throws IOException {
        if (!this.atEnd) {
            this.reader.close();
            this.atEnd = true;
        }
    }
    
    protected Row createTokenRecord(final String value) throws UnsupportedEncodingException {
        if (this.format.getTable().getRecordLength() == 1) {
            return new TokenRow(this.format, value, this.recordCount++);
        }
        // The fixed-layout path re-encodes the token to bytes in the table encoding through
        // SqlUtil.getBytesNoBom.
        return new FixedRow(this.format, new BytesValue(SqlUtil.getBytesNoBom(value, this.format.getTable().getEncoding())), this.recordCount++);
    }
}
