/*
 * Empties a table when close is called. It first asks the connection to close the file named by
 * table, then a new FileCreator creates an empty file under that same name. The close comes first
 * so the connection's file is shut before it is recreated.
 */
package com.torrorix.jdbc.driver.file.io.task;

import com.torrorix.jdbc.driver.file.FileConnection;
import com.torrorix.jdbc.driver.file.FileCreator;
import com.torrorix.jdbc.driver.file.RowSource;

import java.sql.ResultSet;
import java.sql.SQLException;

public class DropTableTask
    implements RowSource
{

    public DropTableTask(String _table, FileConnection _session)
    {
        table = _table;
        session = _session;
    }

    public void close()
        throws SQLException
    {
        session.closeFile(table);
        (new FileCreator()).createEmptyFile(table);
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

    private String table;
    private FileConnection session;
}
