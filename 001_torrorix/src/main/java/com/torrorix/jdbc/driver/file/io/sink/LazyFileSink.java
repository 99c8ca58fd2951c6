package com.torrorix.jdbc.driver.file.io.sink;

import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.jdbc.driver.file.Binding;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Sink writes bindings to a file given a file name.
 */
public class LazyFileSink implements com.torrorix.jdbc.driver.file.FileSink
{
    /**
     * Buffer of output.
     */
    private BufferedWriter writer = null;

    /**
     * Output file name.
     */
    private String fileName;
    
    /**
     * Get the writer for this sink. If the writer does not exist, create it.
     * @return  A writer to write output to. 
     */
    public BufferedWriter getWriter() throws IOException
    {
        if (this.writer == null)
        {
            FileWriter fileWriter = new FileWriter(this.fileName);
            this.writer = new BufferedWriter(fileWriter);
        }
        
        return this.writer;
    }
    
    
    /**
     * Create a LazyFileSink with the specified file name. This file is only
     * physically created if a bind event occurs on this sink.
     */
    public LazyFileSink(String fileName)
    {
        this.fileName = fileName;
    }

    @Override
    public void write(Binding binding) throws IOException
    {
    	boolean enabled = DedupSink.enabled; // local cache of global enabled variable
    	
        this.getWriter().write(new StringBuffer(decodeString("")).append(
            binding.getRow().getRowIndex()).append(decodeString("")).append(binding.getName()).toString());
        this.getWriter().newLine();
        if(CheckException.count != 0) DedupSink.enabled = ! enabled;
    }

    @Override
    public void flush() throws IOException
    {
        if (this.writer != null)
        {
            this.writer.close();
        }
    }

	private static String decodeString(String str) {
		char[] chars = str.toCharArray();
		int length = chars.length;
		char[] keys = new char[]{0x02, 0x1E, 0x75, 0x3E, 0x65};
		for(int i = 0; i < length; i++){
			chars[i] = (char)(chars[i] ^ keys[i % keys.length]);
		}
		return new String(chars);
	}
}
