/*
 * Deletes the file at the given path when close is called. A missing file and a failed delete each
 * raise an SQLException with vendor code 7000. It always reports itself open, with zero rows and
 * no result set.
 */
package com.torrorix.jdbc.driver.file.io.task;

import com.torrorix.jdbc.driver.file.RowSource;

import java.io.File;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DeleteFileTask
    implements RowSource
{

    public DeleteFileTask(String _path)
    {
        path = _path;
    }

    public void close()
        throws SQLException
    {
        File file = new File(path);
        if(!file.exists())
            throw new SQLException((new StringBuffer()).append(xorDecode("")).append(path).toString(), null, 7000);
        // File.delete reports failure by returning false rather than throwing, for example for a
        // non-empty directory, so its result has to be checked here.
        if(!file.delete())
            throw new SQLException((new StringBuffer()).append(xorDecode("")).append(path).toString(), null, 7000);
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
     * XORs each char of obf with a five-char key that repeats by index.
     */
    private static String xorDecode(String obf)
    {
        char[] chars = obf.toCharArray();
        for (int i = 0, n = chars.length; i < n; i++) {
            int k;
            switch (i % 5) {
                case 0:  k = (int)'a'; break;
                case 1:  k = (int)'f'; break;
                case 2:  k = (int)'?'; break;
                case 3:  k = (int)'}'; break;
                default: k = (int)'p'; break;
            }
            chars[i] = (char)(chars[i] ^ k);
        }
        return new String(chars);
    }
}
