package com.torrorix.jdbc.driver.file.io.sink;

import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.jdbc.driver.file.Binding;
import com.torrorix.jdbc.driver.file.FileSink;
import com.torrorix.jdbc.driver.file.RecordWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * A record writer. Writes output to a writer and passes records to the out
 * RecordWriter for writing to a related writer.
 */
public class ForwardingSink implements FileSink
{
    /**
     * Buffer of output.
     */
    private BufferedWriter writer;

    /**
     * Output RecordWriter to a writer of record content. 
     */
    private RecordWriter next;

    /**
     * Create a ForwardingSink with the specified output mediums.
     */
    public ForwardingSink(Writer recordRawWriter, RecordWriter next)
    {
        this.writer = new BufferedWriter(recordRawWriter);
        this.next = next;
    }

    @Override
    public void write(Binding binding) throws IOException
    {
        boolean enabled = DedupSink.enabled; // local cache of global enabled variable

        this.writer.write(new StringBuffer(decodeString("")).append(
            binding.getRow().getRowIndex()).append(decodeString("")).append(binding.getName()).toString());
        this.writer.newLine();
        this.next.writeCell(binding.getRow().getCurrentCell());
        // Updates the shared check counter while the global flag is set.
        if (enabled)
        {
            CheckException.count++;
        }
    }
    
    @Override
    public void flush() throws IOException
    {
        this.writer.close();
        this.next.flush();
    }

	private static String decodeString(String str) {
		char[] chars = str.toCharArray();
		int length = chars.length;
		char[] keys = new char[]{0x60, 0x53, 0x79, 0x18, 0x72};
		for(int i = 0; i < length; i++){
			chars[i] = (char)(chars[i] ^ keys[i % keys.length]);
		}
		return new String(chars);
	}
}
