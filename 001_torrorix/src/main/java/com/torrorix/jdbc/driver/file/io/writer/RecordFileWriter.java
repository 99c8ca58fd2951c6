package com.torrorix.jdbc.driver.file.io.writer;

import com.torrorix.jdbc.driver.file.ByteSequence;
import com.torrorix.jdbc.driver.file.RecordWriter;

import java.io.IOException;
import java.io.OutputStream;

/**
 * This writer writes ByteSequences to a given output stream.
 */
public class RecordFileWriter implements RecordWriter {

    // OutputStream that the cells are written to
    private OutputStream out;

    // Bytes written after each cell; may be null
    private byte[] trailer;

    // The encoding of the file that is associated with the stream
    private String encoding;

    private boolean active = true;

	public void writeCell(ByteSequence content) throws IOException {
		out.write(content.toArray());
		if (trailer != null) {
			out.write(trailer);
		}
	}
	
	public void flush() throws IOException {
		out.close();
	}


	/**
	 * Creates a new RecordFileWriter that writes to the given stream.
	 * @param pOut OutputStream that is attached to the target file
	 * @param pBufferSize not used
	 * @param filter not used
	 * @param trailer a binary string to append to each cell that goes in the
	 *            file; may be null
	 * @param encoding the encoding of the file that is associated with the stream
	 */
	public RecordFileWriter(OutputStream pOut, int pBufferSize, ByteSequence filter, byte[] trailer, String encoding) throws IOException {
		this.out = pOut;
		this.trailer = trailer;
		this.encoding = encoding;
	}
}
