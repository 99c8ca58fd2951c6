/*
 * A Writer that discards everything it is given: write, flush and close have empty bodies and
 * never throw, so all output sent to it is lost.
 */
package com.torrorix.jdbc.driver.file.io;

import java.io.IOException;
import java.io.Writer;

public class NullWriter extends Writer
{

    public NullWriter()
    {
    }

    public void write(char cbuf[], int off, int len)
        throws IOException
    {
    }

    public void flush()
        throws IOException
    {
    }

    public void close()
        throws IOException
    {
    }

    public static int count;
}
