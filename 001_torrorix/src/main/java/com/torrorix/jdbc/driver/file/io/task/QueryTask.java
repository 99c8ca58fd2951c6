/*
 * Runs a query when close is called. The connection closes the file at fileInfo's path, then a
 * FileResultSet is built from the statement, the result metadata and the table. getResultSet
 * returns null until close has run, so close must come first. isOpen is always true and getCount
 * always 0.
 */
package com.torrorix.jdbc.driver.file.io.task;

import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.jdbc.driver.file.FileConnection;
import com.torrorix.jdbc.driver.file.FileResultSet;
import com.torrorix.jdbc.driver.file.FileResultSetMetaData;
import com.torrorix.jdbc.driver.file.FileTable;
import com.torrorix.jdbc.driver.file.RowSource;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class QueryTask
    implements RowSource
{

    public QueryTask(FileConnection _session, FileTable _fileInfo, Statement _statement, FileResultSetMetaData _resultInfo)
    {
        super();
        int i = SetupTask.count;
        session = _session;
        fileInfo = _fileInfo;
        statement = _statement;
        resultInfo = _resultInfo;
        if(CheckException.count != 0)
        {
            i++;
            SetupTask.count = i;
        }
    }

    public void close()
        throws SQLException
    {
        int i = SetupTask.count;
        session.closeFile(fileInfo.getPath());
        resultSet = new FileResultSet(statement, resultInfo, fileInfo);
        if(i != 0)
            CheckException.count++;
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
        return resultSet;
    }

    private FileConnection session;
    private FileTable fileInfo;
    private Statement statement;
    private FileResultSetMetaData resultInfo;
    /**
     * Stays null until close assigns it, and each later call to close replaces it with a new
     * FileResultSet.
     */
    private FileResultSet resultSet;
}
