/*
 * Reads one record per nextRow call from a character-decoding reader over the input stream. Each
 * record is split into columns on the table's field delimiter and ends at its record delimiter.
 * Text columns are searched for the delimiter strings from NameCodec. Binary columns read raw
 * bytes and test each one with the ByteMatcher objects. Each call fills a StringRow numbered by
 * recordIndex. At end of input the reader closes itself, and every later call returns null.
 */
package com.torrorix.jdbc.driver.file.readahead;

import com.torrorix.jdbc.driver.file.ByteMatcher;
import com.torrorix.jdbc.driver.file.ColumnInfo;
import com.torrorix.jdbc.driver.file.Row;
import com.torrorix.jdbc.driver.file.RowCursor;
import com.torrorix.jdbc.driver.file.row.RowLayout;
import com.torrorix.jdbc.driver.file.row.StringRow;
import com.torrorix.jdbc.driver.file.queue.CharsetReader;
import com.torrorix.jdbc.driver.file.queue.NameCodec;

import java.io.IOException;
import java.io.InputStream;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.util.List;

public class DelimitedRecordReader implements RowCursor {

	// Initial size of the byte scratch buffer, doubled on overflow
	private static int bufferSize = 1024;

	private RowLayout source;
	private ByteMatcher recordEnd;
	String recordDelimiter;
	private ByteMatcher columnEnd;
	String fieldDelimiter;
	/**
	 * Incremented on every open call, including the last one, which may return null.
	 */
	int recordIndex = 0;
	boolean closed = false;
	CharsetReader input = null;

	public DelimitedRecordReader(RowLayout source, InputStream input) throws IOException {
		this.source = source;
		recordEnd = source.getTable().getRecordEnd();
		recordDelimiter = NameCodec.recordDelimiter(source.getTable());
		columnEnd = source.getTable().getColumnEnd();
		fieldDelimiter = NameCodec.fieldDelimiter(source.getTable());
		try {
			this.input = new CharsetReader(input, source.getTable().getEncoding());
		} catch (Exception e) {
			throw new IOException(e.toString());
		}
	}

	/**
	 * Return the next record from this source.
	 * 
	 * @see Row
	 */
	public Row nextRow() throws IOException {

		if (isClosed()) {
			return null;
		}

		boolean endOfFile = false; // Input is exhausted
		int colNum = 0;        // Current column number
		List colInfoList = source.getTable().getColumns();
		// A new row is built on every call, even on the call that finds nothing left and returns
		// null.
		StringRow result = new StringRow(source, recordIndex++);
		StringBuffer scratch = new StringBuffer();
		// Allocated at the current shared bufferSize, which may already have grown while reading
		// an earlier long binary column.
		ByteBuffer byteScratch = ByteBuffer.allocate(bufferSize);
		boolean ok = true;     // Still inside the current record ?

		while (ok) {

			boolean inColumn = true;
			scratch.setLength(0);
			byteScratch.clear();
			// colNum indexes the table's column list, so a record with more fields than the table
			// has columns makes get throw IndexOutOfBoundsException.
			ColumnInfo colInfo = (ColumnInfo) colInfoList.get(colNum);

			if (colInfo.isBinary()) {

				// Read column byte by byte
				while (inColumn && ok) {

					byte bt = input.readByte();
					// End of input keeps the bytes gathered so far as this column's value.
					if (bt == -1) {
						endOfFile = true;
						ok = false;
						byte[] bytes = byteScratch.array();
						result.setBytes(colNum, bytes, byteScratch.position());
						continue;
					}

					try {
						byteScratch.put(bt);
					} catch (BufferOverflowException boe) {
						ByteBuffer byteScratchO = byteScratch;
						bufferSize += bufferSize;
						byteScratch = ByteBuffer.allocate(bufferSize);
						byteScratchO.flip();
						byteScratch.put(byteScratchO);
						byteScratch.put(bt);
					}

					// Stop on record end
					if (recordEnd.matchesByte(bt)) {
						ok = false;
						byte[] bytes = byteScratch.array();
						result.setBytes(colNum, bytes, byteScratch.position() - recordEnd.getLimit());
						continue;
					}

					// Stop on field end
					if (columnEnd.matchesByte(bt)) {
						inColumn = false;
						byte[] bytes = byteScratch.array();
						result.setBytes(colNum, bytes, byteScratch.position() - columnEnd.getLimit());
						recordEnd.clearBuffer(); // Restart the match on the next column
						colNum++;
					}
				}

			} else {

				// Read column character by character
				while (inColumn && ok) {

					int c = input.read();
					if (c == -1) {
						endOfFile = true;
						ok = false;
						result.setString(colNum, scratch.toString());
						continue;
					}
					scratch.append((char) c);

					// Stop on record end
					int fdx = scratch.indexOf(recordDelimiter);
					if (fdx > -1) {
						ok = false;
						result.setString(colNum, scratch.toString()
								.substring(0, fdx));
						continue;
					}

					// Stop on field end
					fdx = scratch.indexOf(fieldDelimiter);
					if (fdx > -1) {
						inColumn = false;
						result.setString(colNum, scratch.toString()
								.substring(0, fdx));
						colNum++;
					}
				}
			}

		} // Row processing loop

		recordEnd.clearBuffer(); // Free to next match
		columnEnd.clearBuffer();

		if (endOfFile) {
			// The final record is still returned when input ends without a trailing delimiter (for
			// example "x,y" yields a row with "x" and "y"). Because close has already run, the
			// next call returns null through isClosed.
			close();
			// nothing after the last record delimiter: no record
			if (colNum == 0 && scratch.length() == 0 && byteScratch.position() == 0) {
				return null;
			}
		}

		return result;

	}

	public boolean isClosed() {
		if (closed) {
			return true;
		}
		return false;
	}

	/**
	 * Close the underlying input, once.
	 */
	public void close() throws IOException {
		// Later calls, such as the caller's own close after nextRow has closed at end of input, do
		// nothing further.
		if (closed) {
			return;
		}

		input.close();
		closed = true;
	}

}
