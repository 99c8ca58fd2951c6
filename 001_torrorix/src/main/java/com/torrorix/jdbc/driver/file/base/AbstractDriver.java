package com.torrorix.jdbc.driver.file.base;

import java.sql.Driver;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.util.Properties;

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
}
