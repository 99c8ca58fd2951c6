package com.torrorix.jdbc.driver.file.io.writer;

import com.torrorix.jdbc.driver.file.ByteSequence;
import com.torrorix.jdbc.driver.file.RecordWriter;

import java.io.IOException;

/**
 * This is a writer that does not do anything.
 */
public class NullRowWriter implements RecordWriter {

	public void writeCell(ByteSequence content) throws IOException {
	}

	public void flush() throws IOException {
	}
}
