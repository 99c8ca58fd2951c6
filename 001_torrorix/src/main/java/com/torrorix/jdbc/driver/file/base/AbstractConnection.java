package com.torrorix.jdbc.driver.file.base;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.Map;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.NClob;
import java.sql.SQLClientInfoException;
import java.sql.SQLXML;
import java.sql.Struct;
import java.util.Properties;
import java.util.concurrent.Executor;

public abstract class AbstractConnection implements Connection
{
	public static	boolean active = false;

	/**
	 * Method setTransactionIsolation.
	 * @param iLevel
	 * @throws SQLException
	 */
	public void setTransactionIsolation(int iLevel) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setAutoCommit.
	 * @param autoCommit
	 * @throws SQLException
	 */
	public void setAutoCommit(boolean autoCommit) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setReadOnly.
	 * @param readOnly
	 * @throws SQLException
	 */
	public void setReadOnly(boolean readOnly) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getCatalog.
	 * @return String
	 * @throws SQLException
	 */
	public String getCatalog() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setCatalog.
	 * @param catalog
	 * @throws SQLException
	 */
	public void setCatalog(String catalog) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method getTransactionIsolation.
	 * @return int
	 * @throws SQLException
	 */
	public int getTransactionIsolation() throws SQLException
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
	 * Method getTypeMap.
	 * @return Map
	 * @throws SQLException
	 */
	public Map getTypeMap() throws SQLException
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
	 * Method nativeSQL.
	 * @param sql
	 * @return String
	 * @throws SQLException
	 */
	public String nativeSQL(String sql) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method setTypeMap.
	 * @param map
	 * @throws SQLException
	 */
	public void setTypeMap(Map map) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method rollback.
	 * @throws SQLException
	 */
	public void rollback() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method prepareCall.
	 * @param sql
	 * @param resultSetType
	 * @param resultSetConcurrency
	 * @return CallableStatement
	 * @throws SQLException
	 */
	public CallableStatement prepareCall(
		String sql,
		int resultSetType,
		int resultSetConcurrency)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method prepareCall.
	 * @param sql
	 * @return CallableStatement
	 * @throws SQLException
	 */
	public CallableStatement prepareCall(String sql) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method prepareStatement.
	 * @param sql
	 * @param resultSetType
	 * @param resultSetConcurrency
	 * @return PreparedStatement
	 * @throws SQLException
	 */
	public PreparedStatement prepareStatement(
		String sql,
		int resultSetType,
		int resultSetConcurrency)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method isReadOnly.
	 * @return boolean
	 * @throws SQLException
	 */
	public boolean isReadOnly() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Method createStatement.
	 * @param resultSetType
	 * @param resultSetConcurrency
	 * @return Statement
	 * @throws SQLException
	 */
	public Statement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	// JDBC 4 methods this driver does not support

	public void abort(Executor executor) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public Array createArrayOf(String name, Object[] elements) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public Blob createBlob() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public Clob createClob() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public NClob createNClob() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public SQLXML createSQLXML() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public Struct createStruct(String name, Object[] elements) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public Properties getClientInfo() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public String getClientInfo(String name) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public int getNetworkTimeout() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public String getSchema() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean isValid(int timeout) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public boolean isWrapperFor(Class iface) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void setClientInfo(Properties properties) throws SQLClientInfoException
	{
		throw new SQLClientInfoException();
	}

	public void setClientInfo(String name, String value) throws SQLClientInfoException
	{
		throw new SQLClientInfoException();
	}

	public void setNetworkTimeout(Executor executor, int milliseconds) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void setSchema(String name) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public Object unwrap(Class iface) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}
}
