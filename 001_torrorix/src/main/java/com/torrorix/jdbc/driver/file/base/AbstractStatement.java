package com.torrorix.jdbc.driver.file.base;

import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;

public abstract class AbstractStatement implements Statement
{
	/**
	 * This class is abstract
	 */
	public AbstractStatement()
	{
		super();
	}

	/**
	 * Method getWarnings
	 * @throws SQLException
	 */
	public SQLWarning getWarnings() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getMoreResults
	 * @return boolean
	 * @throws SQLException
	 */
	public boolean getMoreResults() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method clearWarnings
	 * @throws SQLException
	 */
	public void clearWarnings() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getResultSetType
	 * @return int
	 * @throws SQLException
	 */
	public int getResultSetType() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setEscapeProcessing
	 * @param enable
	 * @throws SQLException
	 */
	public void setEscapeProcessing(boolean enable) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getMaxFieldSize
	 * @return int
	 * @throws SQLException
	 */
	public int getMaxFieldSize() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getResultSetConcurrency
	 * @return int
	 * @throws SQLException
	 */
	public int getResultSetConcurrency() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setCursorName
	 * @param name
	 * @throws SQLException
	 */
	public void setCursorName(String name) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setQueryTimeout
	 * @param seconds
	 * @throws SQLException
	 */
	public void setQueryTimeout(int seconds) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setFetchSize
	 * @param rows
	 * @throws SQLException
	 */
	public void setFetchSize(int rows) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method cancel
	 * @throws SQLException
	 */
	public void cancel() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setMaxRows
	 * @param max
	 * @throws SQLException
	 */
	public void setMaxRows(int max) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getQueryTimeout
	 * @return int
	 * @throws SQLException
	 */
	public int getQueryTimeout() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getMaxRows
	 * @return int
	 * @throws SQLException
	 */
	public int getMaxRows() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setFetchDirection
	 * @param direction
	 * @throws SQLException
	 */
	public void setFetchDirection(int direction) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setMaxFieldSize
	 * @param max
	 * @throws SQLException
	 */
	public void setMaxFieldSize(int max) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	// JDBC 4 methods this driver does not support

	public void closeOnCompletion() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean isCloseOnCompletion() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean isClosed() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean isPoolable() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean isWrapperFor(Class iface) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void setPoolable(boolean poolable) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public Object unwrap(Class iface) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}
}
