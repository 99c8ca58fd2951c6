/*
 * Describes the columns of a ListResultSet by reading that result set's name array on each call,
 * so the count and names follow it and drop to zero columns once it is closed. Apart from the
 * names, each answer is a fixed value that does not look at row contents: every column is reported
 * as VARCHAR with constant sizes and flags.
 */
package com.torrorix.jdbc.driver.file.queue;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

public class ListResultSetMetaData
  implements ResultSetMetaData
{
  protected ListResultSet resultSet;

  public ListResultSetMetaData(ListResultSet resultSet)
  {
    this.resultSet = resultSet;
  }

  public String getCatalogName(int column) throws SQLException
  {
    return "";
  }

  public String getColumnClassName(int column) throws SQLException
  {
    // The class name comes from decode with a constant argument, so it is the same for every
    // column.
    return decode("");
  }

  public int getColumnCount() throws SQLException
  {
    // Read live from the result set, so after close this becomes 0.
    return this.resultSet.columnNames.length;
  }

  public int getColumnDisplaySize(int column) throws SQLException
  {
    return 100;
  }

  public String getColumnLabel(int column) throws SQLException
  {
    // Label and name are the same entry; column is 1-based, and a value outside 1..count throws
    // ArrayIndexOutOfBoundsException.
    return this.resultSet.columnNames[(column - 1)];
  }

  public String getColumnName(int column) throws SQLException
  {
    return this.resultSet.columnNames[(column - 1)];
  }

  public int getColumnType(int column) throws SQLException
  {
    // Reported as VARCHAR whatever the stored objects are, even when getInt or getShort reads
    // numbers from them.
    return java.sql.Types.VARCHAR;
  }

  public String getColumnTypeName(int column) throws SQLException
  {
    return decode("");
  }

  public int getPrecision(int column) throws SQLException
  {
    return 0;
  }

  public int getScale(int column) throws SQLException
  {
    return 100;
  }

  public String getSchemaName(int column) throws SQLException
  {
    return "";
  }

  public String getTableName(int column) throws SQLException
  {
    return "";
  }

  public boolean isAutoIncrement(int column) throws SQLException
  {
    return false;
  }

  public boolean isCaseSensitive(int column) throws SQLException
  {
    return false;
  }

  public boolean isCurrency(int column) throws SQLException
  {
    return false;
  }

  public boolean isDefinitelyWritable(int column) throws SQLException
  {
    return false;
  }

  public int isNullable(int column) throws SQLException
  {
    return ResultSetMetaData.columnNoNulls;
  }

  public boolean isReadOnly(int column) throws SQLException
  {
    return false;
  }

  public boolean isSearchable(int column) throws SQLException
  {
    return false;
  }

  public boolean isSigned(int column) throws SQLException
  {
    return false;
  }

  public boolean isWritable(int column) throws SQLException
  {
    return false;
  }

  public boolean isWrapperFor(Class iface)
    throws SQLException
  {
    return false;
  }

  public Object unwrap(Class iface)
    throws SQLException
  {
    return null;
  }

  // Decodes an obfuscated string literal.
  private static String decode(String s)
  {
    // Same XOR-by-position scheme as the result set's helper, but with its own five keys, cycling
    // with period five.
    char[] chars = s.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
      case 0:
        key = 19;
        break;
      case 1:
        key = 75;
        break;
      case 2:
        key = 26;
        break;
      case 3:
        key = 1;
        break;
      default:
        key = 113;
      }
      chars[i] = (char)(chars[i] ^ key);
    }
    return new String(chars);
  }
}
