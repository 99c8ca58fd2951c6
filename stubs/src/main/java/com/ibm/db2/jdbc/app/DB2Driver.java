// A stand-in for the IBM i native JDBC driver (com.ibm.db2.jdbc.app.DB2Driver), which exists only on IBM i and is
// served by no registry; the wrapper's tests use it. As the wrapper needs, it registers itself when loaded and takes
// jdbc:db2:<database>[;name=value...] URLs, handing each connection on to an in-memory H2 database of that name with
// the URL's name=value pairs added to the connection properties. Its other members are H2's driver's.
package com.ibm.db2.jdbc.app;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public class DB2Driver extends org.h2.Driver {

	private static final String URL_START = "jdbc:db2:";

	static {
		try {
			DriverManager.registerDriver(new DB2Driver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(URL_START);
	}

	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url))
			return null;
		String[] parts = url.substring(URL_START.length()).split(";");
		Properties properties = new Properties();
		if (info != null)
			properties.putAll(info);
		for (int i = 1; i < parts.length; i++) {
			int equals = parts[i].indexOf('=');
			if (equals > 0)
				properties.setProperty(parts[i].substring(0, equals), parts[i].substring(equals + 1));
		}
		return super.connect("jdbc:h2:mem:" + parts[0] + ";DB_CLOSE_DELAY=-1", properties);
	}
}
