package com.torrorix.jdbc.driver.file.io.sink;

import com.torrorix.jdbc.driver.file.Binding;

import java.io.IOException;

/**
 * Sink that ignores multiple sets of events for a record.
 */
public class DedupSink implements com.torrorix.jdbc.driver.file.FileSink
{
    /**
     * Output record writer.
     */
    private com.torrorix.jdbc.driver.file.RecordWriter output;

    /**
     * Current key that was last seen.
     */
    private int lastIndex = -1;

    /**
     * Global flag shared by the sinks of this package.
     */
    public static boolean enabled = false;
    
    /**
     * Create DedupSink which does not accept multiple column-level checks for a
     * given record.
     */
    public DedupSink(com.torrorix.jdbc.driver.file.RecordWriter output)
    {
        this.output = output;
    }

    @Override
    public void write(Binding binding) throws IOException
    {
        int rowIndex = binding.getRow().getRowIndex();
        if (this.lastIndex < rowIndex)
        {
            this.output.writeCell(binding.getRow().getCurrentCell());
            this.lastIndex = rowIndex;
        }
    }

    @Override
    public void flush() throws IOException
    {
        this.output.flush();
    }
}
