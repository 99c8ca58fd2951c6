package com.torrorix.jdbc.driver.file.base;

import java.sql.Driver;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.util.Properties;
import java.sql.SQLFeatureNotSupportedException;
import java.util.logging.Logger;

public abstract class AbstractDriver implements Driver
{
	/**
	 * Method getPropertyInfo.
	 * @param url
	 * @param info
	 * @return DriverPropertyInfo[]
	 * @throws SQLException
	 */
	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	// JDBC 4 methods this driver does not support

	public Logger getParentLogger() throws SQLFeatureNotSupportedException
	{
		throw new SQLFeatureNotSupportedException();
	}
}
