/*
 * Answers DatabaseMetaData calls for one FileConnection: the connection and its URL come from that
 * connection, the version numbers from FileDriver's constants and the type list from
 * AbstractResultSet, with other calls left to the base class.
 */
package com.torrorix.jdbc.driver.file;

import com.torrorix.jdbc.driver.file.base.AbstractDatabaseMetaData;
import com.torrorix.jdbc.driver.file.column.AbstractResultSet;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The metadata of a {@link FileConnection}: what the driver has data for.
 */
public class FileMetaData extends AbstractDatabaseMetaData
{
    private FileConnection connection;

    public FileMetaData(FileConnection connection) {
        this.connection = connection;
    }

    public Connection getConnection() throws SQLException {
        return connection;
    }

    public String getURL() throws SQLException {
        return connection.getUrl();
    }

    public int getDriverMajorVersion() {
        return FileDriver.MAJOR_VERSION;
    }

    public int getDriverMinorVersion() {
        return FileDriver.MINOR_VERSION;
    }

    /**
     * Builds a new result set on every call; FileMetaDataTest reads 16 rows from it.
     */
    public ResultSet getTypeInfo() throws SQLException {
        return AbstractResultSet.create(AbstractResultSet.TYPE_DEFAULT);
    }
}
