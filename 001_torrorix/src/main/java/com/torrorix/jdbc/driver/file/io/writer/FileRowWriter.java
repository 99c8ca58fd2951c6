package com.torrorix.jdbc.driver.file.io.writer;

import com.torrorix.jdbc.driver.file.ByteSequence;
import com.torrorix.jdbc.driver.file.RecordWriter;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * This is a file writer. It opens the file on the first write and writes
 * ByteSequences to it.
 */
public class FileRowWriter implements RecordWriter {

    // OutputStream that holds the link to the file
    private OutputStream out = null;

    // Bytes written after each cell; may be null
    private byte[] trailer;

    // path of the file to open
    private String myPath ;
    
    public OutputStream getOutputStream( ) throws FileNotFoundException {
    	if ( out==null ) {
    		out = new FileOutputStream( myPath) ;
    	}
    	return out ;
    }
	public void writeCell(ByteSequence content) throws IOException {
		getOutputStream().write(content.toArray());
		if (trailer != null) {
			getOutputStream().write(trailer);
		}
	}
	
	public void flush() throws IOException {
		if (out!=null) out.close();
	}


	/**
	 * Creates a new FileRowWriter. The file is not opened before the first
	 * write.
	 * @param path the path of the target file
	 * @param pBufferSize not used
	 * @param filter not used
	 * @param trailer a binary string to append to each cell that goes in the
	 *            file; may be null
	 */
	public FileRowWriter(String path, int pBufferSize, ByteSequence filter, byte[] trailer) throws IOException {
		myPath = path ;
		this.trailer = trailer;
	}
}
