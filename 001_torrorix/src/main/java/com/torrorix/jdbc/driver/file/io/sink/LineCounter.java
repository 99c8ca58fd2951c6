package com.torrorix.jdbc.driver.file.io.sink;

import com.torrorix.jdbc.driver.file.Binding;

import java.io.IOException;

/**
 * Counts the number of lines for a file.
 */
public class LineCounter implements com.torrorix.jdbc.driver.file.FileSink
{
    /**
     * Current count.
     */
    private int count;

    /**
     * Current key that was last seen.
     */
    private int lastIndex;

    /**
     * Create counting sink.
     */
    public LineCounter()
    {
        this.count = 0;
        this.lastIndex = -1;
    }

    @Override
    public void write(Binding binding) throws IOException
    {
        int rowIndex = binding.getRow().getRowIndex();
        if (this.lastIndex < rowIndex)
        {
            this.count++;
            this.lastIndex = rowIndex;
        }
    }

    @Override
    public void flush() throws IOException
    {
    }

    /**
     * Reset the count value to 0. 
     */
    public void reset()
    { 
        this.count = 0;
    }
    
    /**
     * Count of lines seen.
     */
    public int getCount()
    {
        return this.count;
    }
}
