package com.torrorix.jdbc.driver.file.base;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

public abstract class AbstractResultSetMetaData implements ResultSetMetaData
{
	/**
	 * Method getColumnTypeName.
	 * @param column
	 * @throws SQLException
	 */
	public String getColumnTypeName(int column) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method isCaseSensitive
	 * @param column
	 * @throws SQLException
	 */
	public boolean isCaseSensitive(int column) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method isWritable
	 * @param column
	 * @throws SQLException
	 */
	public boolean isWritable(int column) throws SQLException
	{
		throw new UnsupportedResultSetException();

	}

	/**
	 * Method getCatalogName
	 * @param column
	 * @return String
	 * @throws SQLException
	 */
	public String getCatalogName(int column) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method isReadOnly
	 * @param column
	 * @throws SQLException
	 */
	public boolean isReadOnly(int column) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getColumnClassName
	 * @param column
	 * @return String
	 * @throws SQLException
	 */
	public String getColumnClassName(int column) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method isCurrency
	 * @param column
	 * @throws SQLException
	 */
	public boolean isCurrency(int column) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method isSigned
	 * @param column
	 * @throws SQLException
	 */
	public boolean isSigned(int column) throws SQLException
	{
		throw new UnsupportedResultSetException();

	}

	/**
	 * Method getSchemaName
	 * @param column
	 * @return String
	 * @throws SQLException
	 */
	public String getSchemaName(int column) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method isDefinitelyWritable
	 * @param column
	 * @throws SQLException
	 */
	public boolean isDefinitelyWritable(int column) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method isSearchable
	 * @param column
	 * @throws SQLException
	 */
	public boolean isSearchable(int column) throws SQLException
	{
		throw new UnsupportedResultSetException();

	}

	/**
	 * Method isAutoIncrement
	 * @param column
	 * @throws SQLException
	 */
	public boolean isAutoIncrement(int column) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method isNullable
	 * @param column
	 * @throws SQLException
	 */
	public int isNullable(int column) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	// JDBC 4 methods this driver does not support

	public boolean isWrapperFor(Class iface) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public Object unwrap(Class iface) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}
}
