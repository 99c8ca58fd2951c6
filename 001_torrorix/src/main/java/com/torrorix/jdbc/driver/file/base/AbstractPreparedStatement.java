package com.torrorix.jdbc.driver.file.base;

import java.io.InputStream;
import java.io.Reader;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.sql.NClob;
import java.sql.RowId;
import java.sql.SQLXML;

public abstract class AbstractPreparedStatement extends AbstractStatement implements PreparedStatement
{
	/**
	 * Method getMaxFieldSize.
	 * @return int
	 * @throws SQLException
	 */
	public int getMaxFieldSize() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setMaxRows.
	 * @param max
	 * @throws SQLException
	 */
	public void setMaxRows(int max) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setEscapeProcessing.
	 * @param enable
	 * @throws SQLException
	 */
	public void setEscapeProcessing(boolean enable) throws SQLException
	{
		throw new UnsupportedResultSetException();

	}

	/**
	 * Method getMaxRows.
	 * @return int
	 * @throws SQLException
	 */
	public int getMaxRows() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getQueryTimeout.
	 * @return int
	 * @throws SQLException
	 */
	public int getQueryTimeout() throws SQLException
	{
		throw new UnsupportedResultSetException();

	}

	/**
	 * Method getWarnings.
	 * @return SQLWarning
	 * @throws SQLException
	 */
	public SQLWarning getWarnings() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getFetchSize.
	 * @return int
	 * @throws SQLException
	 */
	public int getFetchSize() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setMaxFieldSize.
	 * @param max
	 * @throws SQLException
	 */
	public void setMaxFieldSize(int max) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method clearWarnings.
	 * @throws SQLException
	 */
	public void clearWarnings() throws SQLException
	{
		throw new UnsupportedResultSetException();

	}

	/**
	 * Method getResultSetConcurrency.
	 * @return int
	 * @throws SQLException
	 */
	public int getResultSetConcurrency() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setQueryTimeout.
	 * @param seconds
	 * @throws SQLException
	 */
	public void setQueryTimeout(int seconds) throws SQLException
	{
		throw new UnsupportedResultSetException();

	}

	/**
	 * Method addBatch.
	 * @param sql
	 * @throws SQLException
	 */
	public void addBatch(String sql) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getFetchDirection.
	 * @return int
	 * @throws SQLException
	 */
	public int getFetchDirection() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setFetchSize.
	 * @param rows
	 * @throws SQLException
	 */
	public void setFetchSize(int rows) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getResultSetType.
	 * @return int
	 * @throws SQLException
	 */
	public int getResultSetType() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method cancel.
	 * @throws SQLException
	 */
	public void cancel() throws SQLException
	{
		throw new UnsupportedResultSetException();

	}

	/**
	 * Method getMoreResults.
	 * @return boolean
	 * @throws SQLException
	 */
	public boolean getMoreResults() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setCursorName.
	 * @param name
	 * @throws SQLException
	 */
	public void setCursorName(String name) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setFetchDirection.
	 * @param direction
	 * @throws SQLException
	 */
	public void setFetchDirection(int direction) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setDate.
	 * @param parameterIndex
	 * @param x
	 * @param cal
	 * @throws SQLException
	 */
	public void setDate(int parameterIndex, Date x, Calendar cal)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setBoolean.
	 * @param parameterIndex
	 * @param x
	 * @throws SQLException
	 */
	public void setBoolean(int parameterIndex, boolean x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setArray.
	 * @param i
	 * @param x
	 * @throws SQLException
	 */
	public void setArray(int i, Array x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setByte.
	 * @param parameterIndex
	 * @param x
	 * @throws SQLException
	 */
	public void setByte(int parameterIndex, byte x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setBlob.
	 * @param i
	 * @param x
	 * @throws SQLException
	 */
	public void setBlob(int i, Blob x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setShort.
	 * @param parameterIndex
	 * @param x
	 * @throws SQLException
	 */
	public void setShort(int parameterIndex, short x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setFloat.
	 * @param parameterIndex
	 * @param x
	 * @throws SQLException
	 */
	public void setFloat(int parameterIndex, float x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setClob.
	 * @param i
	 * @param x
	 * @throws SQLException
	 */
	public void setClob(int i, Clob x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setBytes.
	 * @param parameterIndex
	 * @param x
	 * @throws SQLException
	 */
	public void setBytes(int parameterIndex, byte[] x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setInt.
	 * @param parameterIndex
	 * @param x
	 * @throws SQLException
	 */
	public void setInt(int parameterIndex, int x) throws SQLException
	{

		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setTimestamp.
	 * @param parameterIndex
	 * @param x
	 * @param cal
	 * @throws SQLException
	 */
	public void setTimestamp(int parameterIndex, Timestamp x, Calendar cal)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setLong.
	 * @param parameterIndex
	 * @param x
	 * @throws SQLException
	 */
	public void setLong(int parameterIndex, long x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setDate.
	 * @param parameterIndex
	 * @param x
	 * @throws SQLException
	 */
	public void setDate(int parameterIndex, Date x) throws SQLException
	{

		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setAsciiStream.
	 * @param parameterIndex
	 * @param x
	 * @param length
	 * @throws SQLException
	 */
	public void setAsciiStream(int parameterIndex, InputStream x, int length)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setUnicodeStream.
	 * @param parameterIndex
	 * @param x
	 * @param length
	 * @throws SQLException
	 */
	public void setUnicodeStream(int parameterIndex, InputStream x, int length)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setRef.
	 * @param i
	 * @param x
	 * @throws SQLException
	 */
	public void setRef(int i, Ref x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setTimestamp.
	 * @param parameterIndex
	 * @param x
	 * @throws SQLException
	 */
	public void setTimestamp(int parameterIndex, Timestamp x)
		throws SQLException
	{

		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setBinaryStream.
	 * @param parameterIndex
	 * @param x
	 * @param length
	 * @throws SQLException
	 */
	public void setBinaryStream(int parameterIndex, InputStream x, int length)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setCharacterStream.
	 * @param parameterIndex
	 * @param reader
	 * @param length
	 * @throws SQLException
	 */
	public void setCharacterStream(
		int parameterIndex,
		Reader reader,
		int length)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setTime.
	 * @param parameterIndex
	 * @param x
	 * @param cal
	 * @throws SQLException
	 */
	public void setTime(int parameterIndex, Time x, Calendar cal)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setNull.
	 * @param paramIndex
	 * @param sqlType
	 * @param typeName
	 * @throws SQLException
	 */
	public void setNull(int paramIndex, int sqlType, String typeName)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setTime.
	 * @param parameterIndex
	 * @param x
	 * @throws SQLException
	 */
	public void setTime(int parameterIndex, Time x) throws SQLException
	{

		throw new UnsupportedResultSetException();
	}

	// JDBC 4 methods this driver does not support

	public void setAsciiStream(int parameterIndex, InputStream x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void setAsciiStream(int parameterIndex, InputStream x, long length) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void setBinaryStream(int parameterIndex, InputStream x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void setBinaryStream(int parameterIndex, InputStream x, long length) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void setBlob(int parameterIndex, InputStream x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void setBlob(int parameterIndex, InputStream x, long length) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void setCharacterStream(int parameterIndex, Reader reader) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void setCharacterStream(int parameterIndex, Reader reader, long length) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void setClob(int parameterIndex, Reader reader) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void setClob(int parameterIndex, Reader reader, long length) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void setNCharacterStream(int parameterIndex, Reader reader) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void setNCharacterStream(int parameterIndex, Reader reader, long length) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void setNClob(int parameterIndex, NClob x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void setNClob(int parameterIndex, Reader reader) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void setNClob(int parameterIndex, Reader reader, long length) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void setNString(int parameterIndex, String x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void setRowId(int parameterIndex, RowId x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void setSQLXML(int parameterIndex, SQLXML x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}
}
