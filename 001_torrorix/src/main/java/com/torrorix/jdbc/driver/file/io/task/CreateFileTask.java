/*
 * Creates a new empty file at the given path when close is called. Every failure is reported as an
 * SQLException with vendor code 7000 and no SQL state. The other RowSource methods return fixed
 * values: it is always open, counts zero rows and has no result set.
 */
package com.torrorix.jdbc.driver.file.io.task;

import com.torrorix.jdbc.driver.file.RowSource;

import java.io.File;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;

public class CreateFileTask
    implements RowSource
{

    public CreateFileTask(String _path)
    {
        path = _path;
    }

    public void close()
        throws SQLException
    {
        File file = new File(path);
        // An existing file is rejected first, so a name collision gets its own message instead of
        // being reported as a failed create.
        if(file.exists())
            throw new SQLException((new StringBuffer()).append(xorDecode("")).append(path).append(xorDecode("")).toString(), null, 7000);
        try
        {
            // createNewFile checks and creates in one atomic step and returns false if the file
            // appeared after the exists check, so that race still ends in an error.
            if(!file.createNewFile())
                throw new SQLException((new StringBuffer()).append(xorDecode("")).append(path).toString(), null, 7000);
        }
        catch(IOException e)
        {
            // The IOException's message is carried into the SQLException, which gives it the same
            // vendor code 7000 as the other failures.
            throw new SQLException((new StringBuffer()).append(xorDecode("")).append(e.getMessage()).toString(), null, 7000);
        }
    }

    public boolean isOpen()
    {
        return true;
    }

    public int getCount()
    {
        return 0;
    }

    public ResultSet getResultSet()
    {
        return null;
    }

    private String path;

    /**
     * Returns a copy of obf in which each char is XORed with one of five fixed key chars, chosen
     * by the char's index modulo 5.
     */
    private static String xorDecode(String obf)
    {
        char[] chars = obf.toCharArray();
        for (int i = 0, n = chars.length; i < n; i++) {
            int k;
            switch (i % 5) {
                case 0:  k = (int)'@'; break;
                case 1:  k = (int)'V'; break;
                case 2:  k = (int)'\u0013'; break;
                case 3:  k = (int)'w'; break;
                default: k = (int)'R'; break;
            }
            chars[i] = (char)(chars[i] ^ k);
        }
        return new String(chars);
    }
}
