/*
 * Resolves each URL given on the command line through DriverManager and prints the driver that
 * accepted it with its property names. It then connects, runs select 1, and prints the connection
 * class and the result. The parent test searches this printed text.
 */
package com.torrorix.jdbc.driver.wrapper;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/** Run in a child JVM by SnpsDriverWrapperTest: uses the wrapper as a caller would and prints what each URL gives. */
public class Caller {

    public static void main(String[] args) throws Exception {
        // Loading the wrapper class lets it register with DriverManager before any URL is
        // resolved.
        Class.forName("com.torrorix.jdbc.driver.wrapper.SnpsDriverWrapper");
        for (String url : args) {
            try {
                List<String> names = new ArrayList<>();
                Driver driver = DriverManager.getDriver(url);
                for (DriverPropertyInfo info : driver.getPropertyInfo(url, new Properties()))
                    names.add(info.name);
                System.out.println(url + " accepted by " + driver.getClass().getSimpleName() + " with " + names);
                try (Connection connection = DriverManager.getConnection(url);
                        ResultSet rs = connection.createStatement().executeQuery("select 1")) {
                    rs.next();
                    System.out.println(url + " connected to " + connection.getClass().getName()
                            + ", select 1 gave " + rs.getInt(1));
                }
            } catch (SQLException e) {
                System.out.println(url + " failed: " + e.getMessage());
            }
        }
    }
}
