package com.torrorix.jdbc.driver.file.io.sink;

import com.torrorix.jdbc.driver.file.Binding;

import java.io.IOException;

/**
 * A counting sink - counts records.
 */
public class CountingSink implements com.torrorix.jdbc.driver.file.FileSink
{
    /**
     * Current count.
     */
    private int count;

    /**
     * Create counting sink.
     */
    public CountingSink()
    {
        this.count = 0;
    }

    @Override
    public void write(Binding binding) throws IOException
    {
        this.count++;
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
     * Count of records written.
     */
    public int getCount()
    {
        return this.count;
    }
}
