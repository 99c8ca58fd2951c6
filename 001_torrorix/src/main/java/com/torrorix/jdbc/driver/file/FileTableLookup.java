/*
 * Resolves a table name to its FileTable and reports failure through SQLException.
 */
package com.torrorix.jdbc.driver.file;

import java.sql.SQLException;

public interface FileTableLookup
{
  FileTable findTable(final String name) throws SQLException;
}
