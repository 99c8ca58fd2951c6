/*
 * Passes each write and flush on to a fixed array of sinks, in index order.
 */
package com.torrorix.jdbc.driver.file.io.sink;

import com.torrorix.jdbc.driver.file.Binding;

import java.io.IOException;

/**
 * A FileSink chain.
 */
public class SinkChain implements com.torrorix.jdbc.driver.file.FileSink
{
    /**
     * Chain of FileSinks.
     */
    private com.torrorix.jdbc.driver.file.FileSink[] fileSinks;

    /**
     * Create a FileSink chain.
     */
    public SinkChain(com.torrorix.jdbc.driver.file.FileSink[] fileSinks)
    {
        this.fileSinks = fileSinks;
    }

    @Override
    public void write(Binding binding) throws IOException
    {
        // An IOException from one sink stops the loop, so later sinks miss that binding; the same
        // holds for flush in the loop below.
        for (int i = 0; i < this.fileSinks.length; i++)
        {
            this.fileSinks[i].write(binding);
        }
    }
    
    @Override
    public void flush() throws IOException
    {
        for (int i = 0; i < this.fileSinks.length; i++)
        {
            this.fileSinks[i].flush();
        }
    }
}
