package com.torrorix.jdbc.driver.wrapper;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * This class narrates what it is doing using System.out.println().
 * When used normally, nobody should see these messages.
 */

public class SnpsDriverWrapper implements Driver
{

//----------------------------------------------------------------------------
//							INNER CLASS DEFINITIONS
//----------------------------------------------------------------------------

	/**
	 * Represents the information about a connection request.
	 */

	static class ConnectionInfo
	{

		/**
		 * The driver to which the connection request will be passed to.
		 */

		Driver mDriver;

		/**
		 * The name of the driver passed in mDriver.
		 * This is only for information purposes.
		 */

		String mDriverName;

		/**
		 * The Url contained on the connection request.
		 */

		String mURL;

		/**
		 * The properties contained on the connection request.
		 */

		Properties mProperties;

		/**
		 * Creates a object containing the data to be used to make a
		 * connection request.
		 */
		public ConnectionInfo(String pUrl, Properties pProperties) {
			// mDriver and mDriverName stay null until manageConnectionInfo fills them in. mURL is
			// then overwritten with the rewritten Url.
			mURL = pUrl;
			mProperties = pProperties;
		}

	}

//----------------------------------------------------------------------------
//							CONSTANT DEFINITIONS
//----------------------------------------------------------------------------

	/**
	 * Name of the normal (JT400) driver in sentences that show redirection
	 * of requests to this driver.
	 */
	private static final String DRIVER_NAME_NORMAL	 = "jt400";

	/**
	 * Name of the native driver in sentences that show redirection of requests
	 * to this driver.
	 */
	private static final String DRIVER_NAME_REDIRECTED	 = "native";

	/**
	 * Name of the native DB2 driver class.
	 */
	static final String DB2_NATIVE_DRIVER_CLASS = "com.ibm.db2.jdbc.app.DB2Driver";

	/** Name of the JT400 AS/400 JDBC driver class. */
	static final String JT400_DRIVER_CLASS =
			"com.ibm.as400.access.AS400JDBCDriver";

	/**
	 * Beginning of the URL used in the case of the native redirection.
	 */
	static final String URL_NATIVE_DB2_START = "jdbc:db2:*local";

	/**
	 * Beginning of the URL used in the case of the normal redirection.
	 */
	static final String URL_JT400_START = "jdbc:as400://";

	/**
	 * Beginning of the URLs handled by this driver.
	 */
	static final String URL_SNPS_START = "jdbc:snps400:";


//----------------------------------------------------------------------------
//							STATIC VARIABLE DEFINITIONS
//----------------------------------------------------------------------------

	/**
	 * Name of the java system variable wherein is stored the verbose level.
	 */
	private static final String SNPS_VERBOSE_LEVEL_VARIABLE = "SNPS_VERBOSE";

	/**
	 * Represents the flag for verbose level debug.
	 */
	private static final int SNPS_VERBOSE_LEVEL_DEBUG = 5;

	/**
	 * Represents the flag for verbose level warning.
	 */
	private static final int SNPS_VERBOSE_LEVEL_WARNING = 1;

	/**
	 * Represents the flag for verbose level info.
	 */
	private static final int SNPS_VERBOSE_LEVEL_INFO = 3;

	/**
	 * Represents the flag for verbose level silent.
	 */
	private static final int SNPS_VERBOSE_LEVEL_SILENT = 0;


	/**
	 * Hosts for which a connection request made through the TORRORIX driver
	 * must be redirected to the native driver
	 */
	private static final Set sMatchingHostNames = new HashSet();


	/** Verbose level just as defined with the java interpreter.
	 * Its default value is zero. */
	private static final int sVerboseLevel =
			Integer.getInteger(SNPS_VERBOSE_LEVEL_VARIABLE, SNPS_VERBOSE_LEVEL_SILENT).intValue();

//----------------------------------------------------------------------------
//							STATIC METHOD DEFINITIONS
//----------------------------------------------------------------------------

	static {
		try {
			log("Before register driver...", SNPS_VERBOSE_LEVEL_DEBUG);
			// The wrapper registers itself when the class is loaded. A failure is only printed,
			// and the class stays loaded but unregistered.
			java.sql.DriverManager.registerDriver(new SnpsDriverWrapper());
			log("Driver registered.", SNPS_VERBOSE_LEVEL_DEBUG);
		} catch (java.sql.SQLException se) {
			// The stack trace prints whatever the verbose level is; only this heading depends on
			// it.
			log ("Caugh this exception:", SNPS_VERBOSE_LEVEL_DEBUG);
			se.printStackTrace();
		}

		// HOST_NAME and HOST_IP feed one set, so a name and an IP address are matched alike.
		// Tokens are split on commas, lower-cased and trimmed, so "a, b" stores "b". Empty tokens
		// such as in "a,,b" are skipped.
		String hostName = System.getProperty("HOST_NAME");
		if (hostName != null) {
			StringTokenizer st = new StringTokenizer(hostName.toLowerCase(),
					",", false);
			while (st.hasMoreTokens())
				sMatchingHostNames.add(st.nextToken().trim());
		}

		hostName = System.getProperty("HOST_IP");
		if (hostName != null) {
			StringTokenizer st = new StringTokenizer(hostName.toLowerCase(),
					",", false);
			while (st.hasMoreTokens())
				sMatchingHostNames.add(st.nextToken().trim());
		}

		// An empty set means every Url goes to JT400, even when the native driver is present.
		if (sMatchingHostNames.isEmpty() == false)
			log("Accepting these hosts for redirection to the special driver: "
					+ sMatchingHostNames, SNPS_VERBOSE_LEVEL_INFO);
		else
			log("Redirecting all JDBC calls to normal driver.",
					SNPS_VERBOSE_LEVEL_INFO);
	}

//----------------------------------------------------------------------------
//							INSTANCE VARIABLE DEFINITIONS
//----------------------------------------------------------------------------

	/** The driver to which JDBC requests will be directed unless their host
	 * is one of the hosts selected for redirection. */
	private Driver mDriverNormal;

	/** The native driver to which JDBC requests will be directed if the Url
	 * uses one of the hosts selected for redirection. */
	private Driver mDriverRedirected;

	/**
	 * Keeps track of Urls that were already seen by this instance, to avoid
	 * repeated informational messages.
	 */
	private Set mUrlsSeen=new HashSet();

//----------------------------------------------------------------------------
//							CONSTRUCTOR
//----------------------------------------------------------------------------

	/**
	 * Creates a driver which wraps the actual drivers and redirects
	 * connection requests to these drivers according to the host name
	 * that appears on the Url of each request. If the Url is
	 * jdbc:snps400:&lt;hostname&gt;, where &lt;hostname&gt; is one of the
	 * hosts listed in the HOST_NAME or HOST_IP system properties, and the
	 * native driver is available, the request is directed to the native
	 * driver and the Url is replaced with "jdbc:db2:*local", to which are
	 * appended the remaining elements of the Url. Otherwise the request is
	 * directed to the normal driver and the Url is transformed into
	 * jdbc:as400://&lt;hostname&gt;, to which are appended the remaining
	 * elements of the Url. Urls not starting with jdbc:snps400: are rejected.
	 */
	public SnpsDriverWrapper()
			throws SQLException
	{

		log("Creating driver...", SNPS_VERBOSE_LEVEL_DEBUG);

		// Create or get, if already defined, the redirected driver.
		try {
			// Any failure leaves mDriverRedirected null, which turns off native redirection for
			// this instance.
			mDriverRedirected = createDriverInstance(DB2_NATIVE_DRIVER_CLASS);
		} catch (RuntimeException re) {
			log("Caught a exception " + re.getClass().getName()
				+ " while creating native driver."
				+ " Ignoring it.", SNPS_VERBOSE_LEVEL_WARNING);
			// A runtime failure while loading the native driver is tolerated the same way as a
			// missing class.
			re.printStackTrace();
		} catch (java.sql.SQLException se) {
			log("DB2 native driver was not found: "
				+ "ignoring it and never redirecting.",
				SNPS_VERBOSE_LEVEL_WARNING);
		}

		// Create or get, if already defined, the JT400 driver.
		try {
			// Unlike the native driver, a missing JT400 class is not caught here. Its SQLException
			// leaves the constructor, and the static initializer then skips registration.
			mDriverNormal = createDriverInstance(JT400_DRIVER_CLASS);
		} catch (RuntimeException re) {
			log("Caught an exception " + re.getClass().getName()
				+ " while creating driver " + JT400_DRIVER_CLASS,
				SNPS_VERBOSE_LEVEL_DEBUG);
			// Runtime failures for JT400 are rethrown, because the wrapper cannot work without it.
			throw re;
		}

		log("Drivers created.", SNPS_VERBOSE_LEVEL_DEBUG);
	}


//----------------------------------------------------------------------------
//						PRIVATE GENERAL METHOD DEFINITIONS
//----------------------------------------------------------------------------

	/**
	 * Creates a instance of a class representing a driver.
	 * @param pDriverClassName
	 *			Name of the class such as "com.ibm.as400.access.AS400JDBCDriver"
	 */
	 private Driver createDriverInstance(String pDriverClassName)
			throws java.sql.SQLException, RuntimeException
	 {
	 	try {

		 	// Loading the class runs its static initializer, which is expected to register the
		 	// driver with DriverManager. The registered instance is then looked up, never created
		 	// here.
		 	Class driverClass = Class.forName(pDriverClassName);

			Enumeration drivers = java.sql.DriverManager.getDrivers();
			while (drivers.hasMoreElements()) {
				Driver driver = (Driver) drivers.nextElement();

				// Exact class match, so a registered subclass of the requested driver is not
				// returned.
				if (driver.getClass().equals(driverClass)) {
					log("Driver " + pDriverClassName + " was successfully registered.",
						SNPS_VERBOSE_LEVEL_INFO);
					return driver;
				}
			}
			log("Driver " + pDriverClassName + " could not be registered.",
				SNPS_VERBOSE_LEVEL_WARNING);
			// Reached when the class loaded but no instance of exactly that class is registered.
			throw new java.sql.SQLException("Bad driver " + pDriverClassName
					+ ". Are you sure of its name?");

	 	} catch (RuntimeException re) {
	 		log("Caught a runtime exception " + re.getClass().getName()
				 + " while creating driver " + pDriverClassName,
				 SNPS_VERBOSE_LEVEL_DEBUG);
	 		throw re;
	 	} catch (ClassNotFoundException cnfe) {
	 		log("Driver class " + pDriverClassName
	 				+ " was not found in the class path",
					SNPS_VERBOSE_LEVEL_DEBUG);
	 		throw new java.sql.SQLException("Driver class " + pDriverClassName
	 				+ " was not found in the class path");
	 	} // end try

	 } // end method


//----------------------------------------------------------------------------
//							INTERFACE METHOD DEFINITIONS
//----------------------------------------------------------------------------

	/**
	 * As of this version, the driver is identified by a major version of zero.
	 */
	public int getMajorVersion() {
		// These values are reported by this wrapper itself, independent of the wrapped drivers'
		// versions.
		return 0;
	}

	/**
	 * As of this version, the driver is identified by a minor version of three.
	 */
	public int getMinorVersion() {
		return 3;
	}

	public boolean jdbcCompliant() {
		// Returns false only when the native driver exists and either it, or a present JT400
		// driver, is not compliant. With no native driver the answer is always true.
		return mDriverRedirected != null
				&& (!mDriverRedirected.jdbcCompliant()
					|| mDriverNormal != null && !mDriverNormal.jdbcCompliant())
				? false : true;
	}

	public boolean acceptsURL(String pUrl) throws java.sql.SQLException {

		log("Url [" + pUrl + "] is being checked for acceptation...",
				SNPS_VERBOSE_LEVEL_DEBUG);

		// A Url of another driver is not understood here, so it is declined, not refused.
		if (pUrl.startsWith(URL_SNPS_START) == false)
			return false;

		// acceptsURL has no properties of its own, so an empty set is supplied for the rewrite.
		ConnectionInfo ci = manageConnectionInfo(new ConnectionInfo(pUrl,
						new Properties()));

		log("substituted URL: [" + ci.mURL + "]",SNPS_VERBOSE_LEVEL_DEBUG);

		// The decision belongs to the chosen target driver and is made on the rewritten Url.
		boolean rc = ci.mDriver.acceptsURL(ci.mURL);
		if (rc) log("URL accepted.", SNPS_VERBOSE_LEVEL_DEBUG);
		else	log("URL rejected!", SNPS_VERBOSE_LEVEL_DEBUG);

		return rc;
	}

	public java.sql.Connection connect(String pUrl, Properties pInfo)
			throws java.sql.SQLException
	{

		// Only the property names are logged, values may hold a password.
		log("connecting with Url [" + pUrl + "] and parameters "
				+ (pInfo == null ? null : pInfo.keySet()) +
				"...", SNPS_VERBOSE_LEVEL_DEBUG);

		// A Url of another driver gives null, so DriverManager tries the next driver.
		if (pUrl.startsWith(URL_SNPS_START) == false)
			return null;

		// A null pInfo is passed through to the target driver as is.
		ConnectionInfo ci = manageConnectionInfo(new ConnectionInfo(pUrl,
				pInfo));

		log("substituted URL: [" + ci.mURL + "]",SNPS_VERBOSE_LEVEL_DEBUG);

		java.sql.Connection connection = null;
		try {
			// ci.mDriver is the JT400 driver whenever redirection does not apply, so it must be
			// non-null here. The constructor guarantees that by failing without it.
			connection = ci.mDriver.connect(ci.mURL, ci.mProperties);
		} catch (SQLException se) {
			log ("Caught this exception while trying to connect:",
					SNPS_VERBOSE_LEVEL_DEBUG);
			se.printStackTrace();
			// Rethrown after printing, so callers still see the original exception.
			throw se;
		}

		if (connection != null) log("Connection was successful",
				SNPS_VERBOSE_LEVEL_INFO);
		else log("Connection was NOT successful",
				SNPS_VERBOSE_LEVEL_WARNING);

		// A null return, meaning the target driver declined the Url, is passed on rather than
		// turned into an exception.
		return connection;
	}

	public java.sql.DriverPropertyInfo[] getPropertyInfo(String pUrl,
			java.util.Properties pInfo)
			throws java.sql.SQLException
	{
		log("in getPropertyInfo",SNPS_VERBOSE_LEVEL_DEBUG);
		ConnectionInfo ci = manageConnectionInfo(new ConnectionInfo(pUrl,
				pInfo));

		// The property descriptions come from the target driver for the rewritten Url, not from
		// this wrapper.
		return ci.mDriver.getPropertyInfo(ci.mURL, ci.mProperties);
	}

	public java.util.logging.Logger getParentLogger()
			throws java.sql.SQLFeatureNotSupportedException
	{
		// This wrapper logs through log(...), not java.util.logging.
		throw new java.sql.SQLFeatureNotSupportedException();
	}


//----------------------------------------------------------------------------
//						PRIVATE... METHOD DEFINITIONS
//----------------------------------------------------------------------------

	/**
	 * Outputs a String as information if the output verbose level is sufficient.
	 */
	private static void log(String pString, int pVerboseLevel) {
		// Levels rise with detail: silent 0, warning 1, info 3, debug 5. A message prints when its
		// level is at most SNPS_VERBOSE, so the default 0 prints nothing. SNPS_VERBOSE=3 prints
		// warnings and info but not debug.
		if (pVerboseLevel <= sVerboseLevel)
			System.out.println("*** TORRORIX driver wrapper: " + pString);
	}

	/**
	 * Analyzes a Url and returns the driver and Url that must be used to
	 * fullfill a connection,
	 * applying redirection rules detailed in the constructor.
	 * They are based on the value of the server's name present
	 * in the Url passed as argument.
	 */
	ConnectionInfo manageConnectionInfo(ConnectionInfo pConnectionInfo)
			throws SQLException
	{


		// Save the original URL for information purposes.
		String oldUrl = pConnectionInfo.mURL;

		// A Url without the snps400 prefix throws; acceptsURL and connect decline such Urls before
		// they get here, so only getPropertyInfo refuses them. A null Url fails here with a
		// NullPointerException.
		if (oldUrl.startsWith(URL_SNPS_START) == false)
			throw new SQLException("Unknown URL: " + oldUrl);

		int indexOfSemicolon = oldUrl.indexOf(';');
		String parameters = indexOfSemicolon == -1
			? "" : oldUrl.substring(indexOfSemicolon);
		String hostName = indexOfSemicolon == -1
			? oldUrl.substring(URL_SNPS_START.length())
			: oldUrl.substring(URL_SNPS_START.length(), indexOfSemicolon);
		// Lower-cased so it compares against sMatchingHostNames, whose entries are lower-cased
		// when loaded.
		hostName = hostName.toLowerCase();


		// Redirection in the case of a native connection.
		if (mDriverRedirected != null && sMatchingHostNames.contains(hostName))
		{

			pConnectionInfo.mDriver = mDriverRedirected;
			pConnectionInfo.mDriverName = DRIVER_NAME_REDIRECTED;
			// The host name is dropped on the native path; only the parameters survive.
			pConnectionInfo.mURL = URL_NATIVE_DB2_START + parameters;

		} else {

		// Redirection in the case of a normal driver connection.
			pConnectionInfo.mDriver = mDriverNormal;
			pConnectionInfo.mDriverName = DRIVER_NAME_NORMAL;
			pConnectionInfo.mURL = URL_JT400_START + hostName + parameters;

		}

		// Logged under the original Url, so Urls that differ only in case are reported separately.
		showRedirInfo(oldUrl, pConnectionInfo.mURL, pConnectionInfo.mDriverName);

		return pConnectionInfo;

	} // end method manageConnectionInfo(...)

	/**
	 * Utility method which calls log(...) if the the Url was not displayed to
	 * the user till now by this driver.
	 */
	private synchronized void showRedirInfo(String pOldUrl, String pNewUrl, String pDriverName)
	{
		// The set keeps every distinct original Url for the life of this instance, so each
		// redirection is logged once.
		if (mUrlsSeen.contains(pOldUrl) == false) {
			mUrlsSeen.add(pOldUrl);
			log("Torrorix redirector: redirecting url " + pOldUrl
					+ " to "
					+ pNewUrl
					+ " on driver "
					+ pDriverName, SNPS_VERBOSE_LEVEL_DEBUG);
		} // end if

	}// end method showRedirInfo(...)

//----------------------------------------------------------------------------
//							STARTER METHOD
//----------------------------------------------------------------------------
    public static void main(String[] args) {
    }

}
