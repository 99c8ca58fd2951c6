/*
 * Writes one row when close is called. The connection opens the table described by fileInfo, then
 * writes writeRow's current cell as a record to that table's path. getCount always reports that
 * single row, isOpen is always true, and there is no result set.
 */
package com.torrorix.jdbc.driver.file.io.task;

import com.torrorix.jdbc.driver.file.FileConnection;
import com.torrorix.jdbc.driver.file.FileTable;
import com.torrorix.jdbc.driver.file.RowSource;
import com.torrorix.jdbc.driver.file.Row;

import java.sql.ResultSet;
import java.sql.SQLException;

public class SetupTask
    implements RowSource
{

    public SetupTask(FileConnection _session, Row _writeRow, FileTable _fileInfo)
    {
        session = _session;
        writeRow = _writeRow;
        fileInfo = _fileInfo;
    }

    public void close()
        throws SQLException
    {
        session.openFile(fileInfo);
        session.writeRecord(writeRow.getCurrentCell(), fileInfo.getPath());
    }

    public boolean isOpen()
    {
        return true;
    }

    public int getCount()
    {
        return 1;
    }

    public ResultSet getResultSet()
    {
        return null;
    }

    private FileConnection session;
    private Row writeRow;
    private FileTable fileInfo;
    public static int count;
}
