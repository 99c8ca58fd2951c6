package com.torrorix.jdbc.driver.file.io.sink;

import com.torrorix.jdbc.driver.file.Binding;

import java.io.IOException;

/**
 * Discards all information.
 */
public class NullSink implements com.torrorix.jdbc.driver.file.FileSink
{
    /**
     * New NullSink.
     */
    public NullSink()
    {
    }

    @Override
    public void write(Binding binding) throws IOException
    {
        // Null sink - do nothing;
    }

    @Override
    public void flush()
    {
    }
}
