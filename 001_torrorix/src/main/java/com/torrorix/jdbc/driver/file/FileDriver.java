/*
 * A JDBC driver that registers an instance of itself with DriverManager when the class loads. It
 * accepts URLs that start with a decoded prefix constant and opens a new FileConnection on each
 * connect call. It reports its version from two constants and declares that it is not JDBC
 * compliant.
 */
package com.torrorix.jdbc.driver.file;

import com.torrorix.jdbc.driver.file.base.AbstractDriver;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * A JDBC driver for processing the contents of a file from within SQL.
 */
public class FileDriver extends AbstractDriver
{
   static final int MINOR_VERSION = 1;
   static final int MAJOR_VERSION = 10;
   public static final String URL_PREFIX = "";
   public static final String USER_KEY = "";
   public static final String PASSWORD_KEY = "";

   public FileDriver()
   {
   }

   public boolean acceptsURL(String aUrl)
      throws SQLException
   {
      // The match is case-sensitive, the URL must not be null, and the prefix is decoded again on
      // every call.
      return aUrl.startsWith(decode(URL_PREFIX));
   }

   public Connection connect(String url, Properties aProps)
      throws SQLException
   {
      // connect does not call acceptsURL itself; the URL and properties go to FileConnection as
      // given.
      return new FileConnection(url, aProps);
   }

   public int getMajorVersion()
   {
      return MAJOR_VERSION;
   }

   public int getMinorVersion()
   {
      return MINOR_VERSION;
   }

   public boolean jdbcCompliant()
   {
      return false;
   }

static
   {
      // A failed registration is printed and swallowed, so class loading still completes even
      // though the driver is then missing from DriverManager.
      try {
         DriverManager.registerDriver(new FileDriver());
      }
      catch (SQLException e) {
         e.printStackTrace();
      }
   }

   // XOR-decodes an encoded string literal with a five-value key.
   private static String decode(String s)
   {
      // Each character is XORed with a key value chosen by its index modulo 5. For example, index
      // 8 takes case 3 and is XORed with 125, and index 4 falls to the default branch with 21.
      char c[] = s.toCharArray();
      for(int j = 0;j<c.length;j++)
            switch(j%5)
            {
               default:
                  c[j]^=21;
                  break;
               case 3: // '\003'
                  c[j]^=125;
                  break;
               case 1: // '\001'
                  c[j]^=80;
                  break;
               case 0: // '\0'
                  c[j]^=4;
                  break;
               case 2: // '\002'
                  c[j]^=31;
                  break;
            }

      return new String(c);
   }

}
