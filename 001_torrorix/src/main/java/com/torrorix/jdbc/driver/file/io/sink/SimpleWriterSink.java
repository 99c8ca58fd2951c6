/*
 * Writes one line per Binding to a buffered wrapper around the given Writer. Each line holds the
 * row index and the binding name, with decoded text around them.
 */
package com.torrorix.jdbc.driver.file.io.sink;

import com.torrorix.jdbc.driver.file.Binding;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Sink writes bindings to a given writer.
 */
public class SimpleWriterSink implements com.torrorix.jdbc.driver.file.FileSink
{
    /**
     * Buffer of output.
     */
    private BufferedWriter writer;

    /**
     * Create a SimpleWriterSink with the specified output.
     */
    public SimpleWriterSink(Writer rawWriter)
    {
        this.writer = new BufferedWriter(rawWriter);
    }

    @Override
    public void write(Binding binding) throws IOException
    {
        this.writer.write(new StringBuffer(decodeString("")).append(
            binding.getRow().getRowIndex()).append(decodeString("")).append(binding.getName()).toString());
        this.writer.newLine();
    }

    @Override
    public void flush() throws IOException
    {
        // Closing also flushes and closes the wrapped Writer, so this sink cannot be written to
        // after flush; a later write raises an IOException.
        this.writer.close();
    }

	private static String decodeString(String str) {
		char[] chars = str.toCharArray();
		int length = chars.length;
		char[] keys = new char[]{0x1A, 0x63, 0x36, 0x11, 0x46};
		for(int i = 0; i < length; i++){
			chars[i] = (char)(chars[i] ^ keys[i % keys.length]);
		}
		return new String(chars);
	}
}
