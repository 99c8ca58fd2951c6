/*
 * Serves an in-memory list of rows through the JDBC ResultSet interface as a read-only cursor.
 * Each row is an Object array addressed by 1-based column number, and most by-name getters resolve
 * the name with findColumn and then delegate to their by-index form. The cursor starts before the
 * first row, and next or absolute must place it on a row before getObject, or the getInt, getShort
 * and getString methods built on it, are called. Values are read only through those four getters;
 * most other operations throw SQLException, a few throw Error, and several newer ones return null
 * or do nothing.
 */
package com.torrorix.jdbc.driver.file.queue;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class ListResultSet
  implements ResultSet
{
  /**
   * Rows in cursor order; getObject casts each element to Object[], so each must be an array with
   * at least as many entries as the highest column read. This is the caller's own list, not a
   * copy, and close clears it.
   */
  List rows;
  /**
   * Zero-based position of the current row; -1 means before the first row, and next raises it by
   * one on each call, even past the end.
   */
  int rowIndex = -1;
  /**
   * Names in column order; entry i is column i+1 for findColumn and for the metadata object.
   */
  String[] columnNames;
  /**
   * getObject(int) sets this on each read, including reads made inside getInt, getShort and
   * getString; wasNull reports it.
   */
  boolean lastWasNull = false;
  /**
   * Only close sets this and only isClosed reads it; the read and navigation methods do not check
   * it.
   */
  boolean closed = false;
  /**
   * Built once in the constructor around this object, so it reads the column names as they stand
   * at call time, including after close.
   */
  ListResultSetMetaData metaData;

  public ListResultSet(String[] columnNames, List rows)
  {
    // Null arguments become an empty name array and a fresh empty list, so such a result set has
    // zero columns and its first next call returns false (rowIndex 0 is not below size 0).
    this.columnNames = ((columnNames == null) ? new String[0] : columnNames);
    this.rows = ((rows == null) ? new ArrayList() : rows);
    this.metaData = new ListResultSetMetaData(this);
  }

  public boolean absolute(int row) throws SQLException
  {
    // Only positions 1..size are accepted; with 5 rows, absolute(3) sets rowIndex to 2 and returns
    // true, while absolute(0), absolute(-1) or absolute(6) return false and leave the cursor where
    // it was. Because it can move backwards, absolute(1) is the one way to return to the start.
    if ((row < 1) || (row > this.rows.size())) {
      return false;
    }
    this.rowIndex = row - 1;
    return true;
  }

  public void afterLast() throws SQLException
  {
    // Only next and absolute move the cursor; this and the other positioning calls below throw
    // through throwUnsupported.
    throwUnsupported();
  }

  public void beforeFirst() throws SQLException
  {
    throwUnsupported();
  }

  public void cancelRowUpdates() throws SQLException
  {
    throwUnsupported();
  }

  public void clearWarnings() throws SQLException
  {
  }

  public void close() throws SQLException
  {
    // The list is the one the constructor received, so clearing it empties it for any other holder
    // too; afterwards next returns false and the metadata reports zero columns.
    this.rows.clear();
    this.columnNames = new String[0];
    this.closed = true;
  }

  public void deleteRow() throws SQLException
  {
    throwUnsupported();
  }

  public int findColumn(String columnName) throws SQLException
  {
    // Exact, case-sensitive comparison; with duplicate names the first match wins, e.g. names {a,
    // b, a} give findColumn("a") = 1. A null name throws NullPointerException whenever there is at
    // least one column.
    for (int i = 0; i < this.columnNames.length; i++) {
      if (columnName.equals(this.columnNames[i])) {
        return i + 1;
      }
    }
    // No match raises SQLException with vendor code 7000 and no SQL state; the message ends with
    // the requested name.
    throw new SQLException(decode("") + columnName, null, 7000);
  }

  public boolean first() throws SQLException
  {
    // The return after throwUnsupported is never reached and exists only for the compiler; each
    // getter that calls throwUnsupported follows the same pattern.
    throwUnsupported();
    return false;
  }

  public Array getArray(int i) throws SQLException
  {
    throwUnsupported();
    return null;
  }

  public Array getArray(String colName) throws SQLException
  {
    return getArray(findColumn(colName));
  }

  public InputStream getAsciiStream(int columnIndex)
    throws SQLException
  {
    // Delegates to getUnicodeStream, which throws, so ASCII streams are unsupported as well.
    return getUnicodeStream(columnIndex);
  }

  public InputStream getAsciiStream(String columnName) throws SQLException
  {
    return getAsciiStream(findColumn(columnName));
  }

  public BigDecimal getBigDecimal(int columnIndex) throws SQLException
  {
    // Passes scale 0 to the two-argument form, which throws, so BigDecimal reads fail with either
    // overload.
    return getBigDecimal(columnIndex, 0);
  }

  public BigDecimal getBigDecimal(int columnIndex, int scale)
    throws SQLException
  {
    throwUnsupported();
    return null;
  }

  public BigDecimal getBigDecimal(String columnName) throws SQLException
  {
    return getBigDecimal(findColumn(columnName));
  }

  public BigDecimal getBigDecimal(String columnName, int scale)
    throws SQLException
  {
    return getBigDecimal(findColumn(columnName), scale);
  }

  public InputStream getBinaryStream(int columnIndex)
    throws SQLException
  {
    throwUnsupported();
    return null;
  }

  public InputStream getBinaryStream(String columnName)
    throws SQLException
  {
    return getBinaryStream(findColumn(columnName));
  }

  public Blob getBlob(int i) throws SQLException
  {
    throwUnsupported();
    return null;
  }

  public Blob getBlob(String colName) throws SQLException
  {
    return getBlob(findColumn(colName));
  }

  public boolean getBoolean(int columnIndex) throws SQLException
  {
    throwUnsupported();
    return false;
  }

  public boolean getBoolean(String columnName) throws SQLException
  {
    return getBoolean(findColumn(columnName));
  }

  public byte getByte(int columnIndex) throws SQLException
  {
    throwUnsupported();
    return 0;
  }

  public byte getByte(String columnName) throws SQLException
  {
    return getByte(findColumn(columnName));
  }

  public byte[] getBytes(int columnIndex) throws SQLException
  {
    throwUnsupported();
    return null;
  }

  public byte[] getBytes(String columnName) throws SQLException
  {
    return getBytes(findColumn(columnName));
  }

  public Reader getCharacterStream(int columnIndex)
    throws SQLException
  {
    throwUnsupported();
    return null;
  }

  public Reader getCharacterStream(String columnName)
    throws SQLException
  {
    return getCharacterStream(findColumn(columnName));
  }

  public Clob getClob(int i) throws SQLException
  {
    throwUnsupported();
    return null;
  }

  public Clob getClob(String colName) throws SQLException
  {
    return getClob(findColumn(colName));
  }

  public int getConcurrency() throws SQLException
  {
    return ResultSet.CONCUR_READ_ONLY;
  }

  public String getCursorName() throws SQLException
  {
    throwUnsupported();
    return null;
  }

  public Date getDate(int columnIndex) throws SQLException
  {
    throwUnsupported();
    return null;
  }

  public Date getDate(int columnIndex, Calendar cal)
    throws SQLException
  {
    throwUnsupported();
    return null;
  }

  public Date getDate(String columnName) throws SQLException
  {
    return getDate(findColumn(columnName));
  }

  public Date getDate(String columnName, Calendar cal)
    throws SQLException
  {
    return getDate(findColumn(columnName), cal);
  }

  public double getDouble(int columnIndex) throws SQLException
  {
    throwUnsupported();
    return 0.0D;
  }

  public double getDouble(String columnName) throws SQLException
  {
    return getDouble(findColumn(columnName));
  }

  public int getFetchDirection() throws SQLException
  {
    return ResultSet.FETCH_FORWARD;
  }

  public int getFetchSize() throws SQLException
  {
    return 0;
  }

  public float getFloat(int columnIndex) throws SQLException
  {
    throwUnsupported();
    return 0.0F;
  }

  public float getFloat(String columnName) throws SQLException
  {
    return getFloat(findColumn(columnName));
  }

  public int getInt(int columnIndex) throws SQLException
  {
    // Going through getObject updates wasNull and requires the cursor to be on a row.
    Object value = getObject(columnIndex);

    // A null column maps to 0, as JDBC expects of int getters; callers separate it from a stored 0
    // with wasNull.
    if (value == null) {
      return 0;
    }
    if ((value instanceof String)) {
      // Strings are parsed as decimal; a non-numeric one such as "12a" throws
      // NumberFormatException, not SQLException.
      return Integer.parseInt((String)value);
    }
    if ((value instanceof Integer)) {
      return ((Integer)value).intValue();
    }if ((value instanceof Number)) {
      // Other numbers narrow through intValue: a Double 3.9 gives 3, and a Long 5000000000 wraps
      // to 705032704 (5000000000 - 4294967296).
      return ((Number)value).intValue();
    }

    // Any other type, e.g. a Boolean, raises SQLException with vendor code 7000 and the value's
    // class name in the message.
    throw new SQLException(new StringBuffer(decode("")).append(value.getClass().getName()).append(decode("")).toString(), null, 7000);
  }

  public int getInt(String columnName) throws SQLException
  {
    return getInt(findColumn(columnName));
  }

  public long getLong(int columnIndex) throws SQLException
  {
    throwUnsupported();
    return 0L;
  }

  public long getLong(String columnName) throws SQLException
  {
    return getLong(findColumn(columnName));
  }

  public ResultSetMetaData getMetaData() throws SQLException
  {
    // The same metadata instance is returned on every call.
    return this.metaData;
  }

  public Object getObject(int columnIndex) throws SQLException
  {
    // Precondition: rowIndex names an existing row, so next or absolute must have succeeded;
    // before the first next (index -1) or after next returns false (index size) the list rejects
    // the index. columnIndex is 1-based, hence the -1.
    Object value = ((Object[])this.rows.get(this.rowIndex))[(columnIndex - 1)];
    // Recorded before returning so that wasNull describes this read, whether it came directly or
    // through a typed getter.
    this.lastWasNull = (value == null);
    return value;
  }

  public Object getObject(int i, Map map) throws SQLException
  {
    throwUnsupported();
    return null;
  }

  public Object getObject(String columnName) throws SQLException
  {
    return getObject(findColumn(columnName));
  }

  public Object getObject(String colName, Map map) throws SQLException
  {
    return getObject(findColumn(colName), map);
  }

  public Ref getRef(int i) throws SQLException
  {
    throwUnsupported();
    return null;
  }

  public Ref getRef(String colName) throws SQLException
  {
    return getRef(findColumn(colName));
  }

  public int getRow() throws SQLException
  {
    // Converts to 1-based: before the first next rowIndex is -1 and this gives 0, on the third row
    // it gives 3, and once next has moved past the end it gives 0.
    return (this.rowIndex < this.rows.size()) ? this.rowIndex + 1 : 0;
  }

  public short getShort(int columnIndex) throws SQLException
  {
    Object value = getObject(columnIndex);

    if (value == null) {
      return 0;
    }
    if ((value instanceof String)) {
      // Parsing checks the short range, so "70000" throws NumberFormatException, while an Integer
      // 70000 in the next branch is cast instead.
      return Short.parseShort((String)value);
    }
    if ((value instanceof Integer)) {
      // The cast keeps the low 16 bits: Integer 70000 becomes 70000 - 65536 = 4464.
      return (short)((Integer)value).intValue();
    }
    if ((value instanceof Short)) {
      return ((Short)value).shortValue();
    }
    if ((value instanceof Number)) {
      // Remaining numbers narrow through shortValue, e.g. a Double 12.7 gives 12.
      return ((Number)value).shortValue();
    }

    throw new SQLException(new StringBuffer(decode("")).append(value.getClass().getName()).append(decode("")).toString(), null, 7000);
  }

  public short getShort(String columnName) throws SQLException
  {
    return getShort(findColumn(columnName));
  }

  public Statement getStatement() throws SQLException
  {
    // No owning statement is kept, so this is always null.
    return null;
  }

  public String getString(int columnIndex) throws SQLException
  {
    Object value = getObject(columnIndex);

    if (value == null) {
      return null;
    }
    if ((value instanceof String)) {
      return (String)value;
    }
    // Non-strings use toString, so an Integer 42 reads as "42"; a null column returns null and
    // wasNull reports true.
    return value.toString();
  }

  public String getString(String columnName) throws SQLException
  {
    return getString(findColumn(columnName));
  }

  public Time getTime(int columnIndex) throws SQLException
  {
    throwUnsupported();
    return null;
  }

  public Time getTime(int columnIndex, Calendar cal)
    throws SQLException
  {
    throwUnsupported();
    return null;
  }

  public Time getTime(String columnName) throws SQLException
  {
    return getTime(findColumn(columnName));
  }

  public Time getTime(String columnName, Calendar cal)
    throws SQLException
  {
    return getTime(findColumn(columnName), cal);
  }

  public Timestamp getTimestamp(int columnIndex)
    throws SQLException
  {
    throwUnsupported();
    return null;
  }

  public Timestamp getTimestamp(int columnIndex, Calendar cal)
    throws SQLException
  {
    throwUnsupported();
    return null;
  }

  public Timestamp getTimestamp(String columnName)
    throws SQLException
  {
    return getTimestamp(findColumn(columnName));
  }

  public Timestamp getTimestamp(String columnName, Calendar cal)
    throws SQLException
  {
    return getTimestamp(findColumn(columnName), cal);
  }

  public int getType() throws SQLException
  {
    return ResultSet.TYPE_FORWARD_ONLY;
  }

  public InputStream getUnicodeStream(int columnIndex)
    throws SQLException
  {
    throwUnsupported();
    return null;
  }

  public InputStream getUnicodeStream(String columnName)
    throws SQLException
  {
    return getUnicodeStream(findColumn(columnName));
  }

  public SQLWarning getWarnings() throws SQLException
  {
    return null;
  }

  public void insertRow() throws SQLException
  {
    throwUnsupported();
  }

  public boolean isAfterLast() throws SQLException
  {
    throwUnsupported();
    return false;
  }

  public boolean isBeforeFirst() throws SQLException
  {
    throwUnsupported();
    return false;
  }

  public boolean isFirst() throws SQLException
  {
    throwUnsupported();
    return false;
  }

  public boolean isLast() throws SQLException
  {
    throwUnsupported();
    return false;
  }

  public boolean last() throws SQLException
  {
    throwUnsupported();
    return false;
  }

  public void moveToCurrentRow() throws SQLException
  {
    throwUnsupported();
  }

  public void moveToInsertRow() throws SQLException
  {
    throwUnsupported();
  }

  public boolean next() throws SQLException
  {
    // Increments before testing, so the first call moves from -1 to 0; with 2 rows successive
    // calls return true, true, false, false, and rowIndex keeps rising on each further call.
    this.rowIndex += 1;

    if ((this.rowIndex < 0) || (this.rowIndex >= this.rows.size())) {
      return false;
    }
    return true;
  }

  public boolean previous() throws SQLException
  {
    throwUnsupported();
    return false;
  }

  public void refreshRow() throws SQLException
  {
    throwUnsupported();
  }

  public boolean relative(int rows) throws SQLException
  {
    throwUnsupported();
    return false;
  }

  public boolean rowDeleted() throws SQLException
  {
    throwUnsupported();
    return false;
  }

  public boolean rowInserted() throws SQLException
  {
    throwUnsupported();
    return false;
  }

  public boolean rowUpdated() throws SQLException
  {
    throwUnsupported();
    return false;
  }

  public void setFetchDirection(int direction) throws SQLException
  {
    // Only FETCH_FORWARD, the value getFetchDirection reports, is accepted; any other direction
    // throws SQLException 7000, and no direction is stored either way.
    if (direction != ResultSet.FETCH_FORWARD)
      throw new SQLException(decode(""), null, 7000);
  }

  /**
   * The hint is ignored because all rows are already in memory; getFetchSize keeps returning 0.
   */
  public void setFetchSize(int rows)
    throws SQLException
  {
  }

  /**
   * Shared failure for operations this cursor does not provide: a checked SQLException with vendor
   * code 7000 and no SQL state, so callers can handle it like other JDBC errors.
   */
  private void throwUnsupported() throws SQLException
  {
    throw new SQLException(decode(""), null, 7000);
  }

  public void updateAsciiStream(int i, InputStream x, int length)
    throws SQLException
  {
    // The update methods from here through updateTimestamp all throw through throwUnsupported; the
    // rows can only be read.
    throwUnsupported();
  }

  public void updateAsciiStream(String colName, InputStream x, int length)
    throws SQLException
  {
    throwUnsupported();
  }

  public void updateBigDecimal(int i, BigDecimal x)
    throws SQLException
  {
    throwUnsupported();
  }

  public void updateBigDecimal(String colName, BigDecimal x)
    throws SQLException
  {
    throwUnsupported();
  }

  public void updateBinaryStream(int i, InputStream x, int length)
    throws SQLException
  {
    throwUnsupported();
  }

  public void updateBinaryStream(String colName, InputStream x, int length)
    throws SQLException
  {
    throwUnsupported();
  }

  public void updateBoolean(int i, boolean x)
    throws SQLException
  {
    throwUnsupported();
  }

  public void updateBoolean(String colName, boolean x)
    throws SQLException
  {
    throwUnsupported();
  }

  public void updateByte(int i, byte x)
    throws SQLException
  {
    throwUnsupported();
  }

  public void updateByte(String colName, byte x)
    throws SQLException
  {
    throwUnsupported();
  }

  public void updateBytes(int i, byte[] x)
    throws SQLException
  {
    throwUnsupported();
  }

  public void updateBytes(String colName, byte[] x)
    throws SQLException
  {
    throwUnsupported();
  }

  public void updateCharacterStream(int i, Reader x, int length)
    throws SQLException
  {
    throwUnsupported();
  }

  public void updateCharacterStream(String colName, Reader x, int length)
    throws SQLException
  {
    throwUnsupported();
  }

  public void updateDate(int i, Date x)
    throws SQLException
  {
    throwUnsupported();
  }

  public void updateDate(String colName, Date x)
    throws SQLException
  {
    throwUnsupported();
  }

  public void updateDouble(int i, double x)
    throws SQLException
  {
    throwUnsupported();
  }

  public void updateDouble(String colName, double x)
    throws SQLException
  {
    throwUnsupported();
  }

  public void updateFloat(int i, float x)
    throws SQLException
  {
    throwUnsupported();
  }

  public void updateFloat(String colName, float x)
    throws SQLException
  {
    throwUnsupported();
  }

  public void updateInt(int i, int x)
    throws SQLException
  {
    throwUnsupported();
  }

  public void updateInt(String colName, int x)
    throws SQLException
  {
    throwUnsupported();
  }

  public void updateLong(int i, long x)
    throws SQLException
  {
    throwUnsupported();
  }

  public void updateLong(String colName, long x)
    throws SQLException
  {
    throwUnsupported();
  }

  public void updateNull(int i) throws SQLException
  {
    throwUnsupported();
  }

  public void updateNull(String colName) throws SQLException
  {
    throwUnsupported();
  }

  public void updateObject(int i, Object x)
    throws SQLException
  {
    throwUnsupported();
  }

  public void updateObject(int i, Object x, int scale)
    throws SQLException
  {
    throwUnsupported();
  }

  public void updateObject(String colName, Object x)
    throws SQLException
  {
    throwUnsupported();
  }

  public void updateObject(String colName, Object x, int scale)
    throws SQLException
  {
    throwUnsupported();
  }

  public void updateRow() throws SQLException
  {
    throwUnsupported();
  }

  public void updateShort(int i, short x)
    throws SQLException
  {
    throwUnsupported();
  }

  public void updateShort(String colName, short x)
    throws SQLException
  {
    throwUnsupported();
  }

  public void updateString(int i, String x)
    throws SQLException
  {
    throwUnsupported();
  }

  public void updateString(String colName, String x)
    throws SQLException
  {
    throwUnsupported();
  }

  public void updateTime(int i, Time x)
    throws SQLException
  {
    throwUnsupported();
  }

  public void updateTime(String colName, Time x)
    throws SQLException
  {
    throwUnsupported();
  }

  public void updateTimestamp(int i, Timestamp x)
    throws SQLException
  {
    throwUnsupported();
  }

  public void updateTimestamp(String colName, Timestamp x)
    throws SQLException
  {
    throwUnsupported();
  }

  public boolean wasNull() throws SQLException
  {
    // Describes only the most recent getObject(int) read, direct or through getInt, getShort or
    // getString; before any read it is false.
    return this.lastWasNull;
  }

  public void updateRef(int i, Ref x)
    throws SQLException
  {
    // This group, through getURL, throws Error rather than SQLException, so a handler that catches
    // only SQLException will not stop it.
    throw new Error(decode(""));
  }

  public void updateRef(String parameterName, Ref x)
    throws SQLException
  {
    throw new Error(decode(""));
  }

  public void updateArray(int i, Array x)
    throws SQLException
  {
    throw new Error(decode(""));
  }

  public void updateArray(String parameterName, Array x)
    throws SQLException
  {
    throw new Error(decode(""));
  }

  public void updateBlob(int i, Blob x)
    throws SQLException
  {
    throw new Error(decode(""));
  }

  public void updateBlob(String parameterName, Blob x)
    throws SQLException
  {
    throw new Error(decode(""));
  }

  public void updateClob(int i, Clob x)
    throws SQLException
  {
    throw new Error(decode(""));
  }

  public void updateClob(String parameterName, Clob x)
    throws SQLException
  {
    throw new Error(decode(""));
  }

  public URL getURL(int columnIndex)
    throws SQLException
  {
    throw new Error(decode(""));
  }

  public URL getURL(String columnName) throws SQLException
  {
    throw new Error(decode(""));
  }

  public boolean isClosed()
    throws SQLException
  {
    return this.closed;
  }

  public NClob getNClob(int i)
    throws SQLException
  {
    // These N-type, XML and RowId getters return null without reading the row, so wasNull keeps
    // the result of the previous read.
    return null;
  }

  public NClob getNClob(String colName)
    throws SQLException
  {
    return null;
  }

  public SQLXML getSQLXML(int columnIndex)
    throws SQLException
  {
    return null;
  }

  public SQLXML getSQLXML(String colName)
    throws SQLException
  {
    return null;
  }

  public String getNString(int columnIndex)
    throws SQLException
  {
    return null;
  }

  public String getNString(String colName)
    throws SQLException
  {
    return null;
  }

  public Reader getNCharacterStream(int columnIndex)
    throws SQLException
  {
    return null;
  }

  public Reader getNCharacterStream(String colName)
    throws SQLException
  {
    return null;
  }

  public RowId getRowId(int columnIndex)
    throws SQLException
  {
    return null;
  }

  public RowId getRowId(String colName)
    throws SQLException
  {
    return null;
  }

  /**
   * These update forms return without effect or error, unlike the older update methods above,
   * which throw.
   */
  public void updateNString(int columnIndex, String x)
    throws SQLException
  {
  }

  public void updateNString(String colName, String x)
    throws SQLException
  {
  }

  public void updateNClob(int columnIndex, NClob x)
    throws SQLException
  {
  }

  public void updateNClob(String colName, NClob x)
    throws SQLException
  {
  }

  public void updateNCharacterStream(int columnIndex, Reader x)
    throws SQLException
  {
  }

  public void updateNCharacterStream(String colName, Reader x)
    throws SQLException
  {
  }

  public void updateBlob(int columnIndex, InputStream x)
    throws SQLException
  {
  }

  public void updateBlob(int columnIndex, InputStream x, long length)
    throws SQLException
  {
  }

  public void updateBlob(String colName, InputStream x)
    throws SQLException
  {
  }

  public void updateBlob(String colName, InputStream x, long length)
    throws SQLException
  {
  }

  public void updateSQLXML(int columnIndex, SQLXML x)
    throws SQLException
  {
  }

  public void updateSQLXML(String colName, SQLXML x)
    throws SQLException
  {
  }

  public void updateClob(int columnIndex, Reader x)
    throws SQLException
  {
  }

  public void updateClob(int columnIndex, Reader x, long length)
    throws SQLException
  {
  }

  public void updateClob(String colName, Reader x)
    throws SQLException
  {
  }

  public void updateClob(String colName, Reader x, long length)
    throws SQLException
  {
  }
  /**
   * No wrapped interfaces are reported, and unwrap returns null for any class.
   */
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
    // Works on a copy of the characters from toCharArray, so the argument string is left as it
    // was.
    char[] chars = s.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      // The key cycles with period five, so positions 0 and 5 share a key; because XOR undoes
      // itself, running the routine on its own output restores the input.
      switch (i % 5) {
      case 0:
        key = 12;
        break;
      case 1:
        key = 10;
        break;
      case 2:
        key = 71;
        break;
      case 3:
        key = 67;
        break;
      default:
        key = 76;
      }
      chars[i] = (char)(chars[i] ^ key);
    }
    return new String(chars);
  }

  // JDBC 4 methods

  public int getHoldability()
    throws SQLException
  {
    // Holdability is not tracked, so this throws through throwUnsupported.
    throwUnsupported();
    return 0;
  }

  public Object getObject(String columnLabel, Class type)
    throws SQLException
  {
    // Throws without resolving the name, so an unknown column here still reports the
    // unsupported-operation error rather than the not-found one.
    throwUnsupported();
    return null;
  }

  public Object getObject(int columnIndex, Class type)
    throws SQLException
  {
    throwUnsupported();
    return null;
  }

  /**
   * Like the other later update forms, these stream updates return without storing anything and
   * without throwing.
   */
  public void updateAsciiStream(String columnLabel, InputStream x)
    throws SQLException
  {
  }

  public void updateAsciiStream(String columnLabel, InputStream x, long length)
    throws SQLException
  {
  }

  public void updateAsciiStream(int columnIndex, InputStream x)
    throws SQLException
  {
  }

  public void updateAsciiStream(int columnIndex, InputStream x, long length)
    throws SQLException
  {
  }

  public void updateBinaryStream(String columnLabel, InputStream x)
    throws SQLException
  {
  }

  public void updateBinaryStream(String columnLabel, InputStream x, long length)
    throws SQLException
  {
  }

  public void updateBinaryStream(int columnIndex, InputStream x)
    throws SQLException
  {
  }

  public void updateBinaryStream(int columnIndex, InputStream x, long length)
    throws SQLException
  {
  }

  public void updateCharacterStream(String columnLabel, Reader reader)
    throws SQLException
  {
  }

  public void updateCharacterStream(String columnLabel, Reader reader, long length)
    throws SQLException
  {
  }

  public void updateCharacterStream(int columnIndex, Reader reader)
    throws SQLException
  {
  }

  public void updateCharacterStream(int columnIndex, Reader reader, long length)
    throws SQLException
  {
  }

  public void updateNCharacterStream(String columnLabel, Reader reader, long length)
    throws SQLException
  {
  }

  public void updateNCharacterStream(int columnIndex, Reader reader, long length)
    throws SQLException
  {
  }

  public void updateNClob(String columnLabel, Reader reader)
    throws SQLException
  {
  }

  public void updateNClob(String columnLabel, Reader reader, long length)
    throws SQLException
  {
  }

  public void updateNClob(int columnIndex, Reader reader)
    throws SQLException
  {
  }

  public void updateNClob(int columnIndex, Reader reader, long length)
    throws SQLException
  {
  }

  public void updateRowId(String columnLabel, RowId x)
    throws SQLException
  {
  }

  public void updateRowId(int columnIndex, RowId x)
    throws SQLException
  {
  }
}
