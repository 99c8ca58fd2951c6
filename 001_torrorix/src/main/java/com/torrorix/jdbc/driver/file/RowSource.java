/*
 * Declares a closable source of a ResultSet and a count, together with a check of whether it is
 * still open.
 */
package com.torrorix.jdbc.driver.file;

import java.sql.ResultSet;
import java.sql.SQLException;

public interface RowSource
{
  void close() throws SQLException;
  
  boolean isOpen();
  
  int getCount();
  
  ResultSet getResultSet();
}
