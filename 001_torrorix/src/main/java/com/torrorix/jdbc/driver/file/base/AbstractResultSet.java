package com.torrorix.jdbc.driver.file.base;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

public abstract class AbstractResultSet extends UnsupportedResultSet
{

	/** 
	 * Method getCursorName.
	 * @return String
	 */
	public String getCursorName() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method getConcurrency.
	 * @return int
	 */
	public int getConcurrency() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method getRow.
	 * @return int
	 */
	public int getRow() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method afterLast.
	 */
	public void afterLast() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method insertRow.
	 */
	public void insertRow() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method beforeFirst.
	 */
	public void beforeFirst() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method cancelRowUpdates.
	 */
	public void cancelRowUpdates() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method clearWarnings.
	 */
	public void clearWarnings() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method deleteRow.
	 */
	public void deleteRow() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateNull.
	 * @param columnIndex
	 */
	public void updateNull(int columnIndex) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method absolute.
	 * @param row
	 * @return boolean
	 */
	public boolean absolute(int row) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method first.
	 * @return boolean
	 */
	public boolean first() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method isAfterLast.
	 * @return boolean
	 */
	public boolean isAfterLast() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method isBeforeFirst.
	 * @return boolean
	 */
	public boolean isBeforeFirst() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method isFirst.
	 * @return boolean
	 */
	public boolean isFirst() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method isLast.
	 * @return boolean
	 */
	public boolean isLast() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method last.
	 * @return boolean
	 */
	public boolean last() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method moveToCurrentRow.
	 */
	public void moveToCurrentRow() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method moveToInsertRow.
	 */
	public void moveToInsertRow() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method previous.
	 * @return boolean
	 */
	public boolean previous() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method refreshRow.
	 */
	public void refreshRow() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method setFetchSize.
	 * @param rows
	 */
	public void setFetchSize(int rows) throws SQLException
	{
		throw new UnsupportedResultSetException();

	}

	/** 
	 * Method rowDeleted.
	 * @return boolean
	 */
	public boolean rowDeleted() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method rowInserted.
	 * @return boolean
	 */
	public boolean rowInserted() throws SQLException
	{
		throw new UnsupportedResultSetException();

	}

	/** 
	 * Method rowUpdated.
	 * @return boolean
	 */
	public boolean rowUpdated() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method setFetchDirection.
	 * @param direction
	 */
	public void setFetchDirection(int direction) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateRow.
	 */
	public void updateRow() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method relative.
	 * @param row
	 * @return boolean
	 */
	public boolean relative(int row) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method getBytes.
	 * @param columnIndex
	 * @return byte[]
	 */
	public byte[] getBytes(int columnIndex) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateByte.
	 * @param columnIndex
	 * @param x
	 */
	public void updateByte(int columnIndex, byte x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateDouble.
	 * @param columnIndex
	 * @param x
	 */
	public void updateDouble(int columnIndex, double x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateFloat.
	 * @param columnIndex
	 * @param x
	 */
	public void updateFloat(int columnIndex, float x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateInt.
	 * @param columnIndex
	 * @param x
	 */
	public void updateInt(int columnIndex, int x) throws SQLException
	{
		throw new UnsupportedResultSetException();

	}

	/** 
	 * Method updateLong.
	 * @param columnIndex
	 * @param x
	 */
	public void updateLong(int columnIndex, long x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateShort.
	 * @param columnIndex
	 * @param x
	 */
	public void updateShort(int columnIndex, short x) throws SQLException
	{

		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateBoolean.
	 * @param columnIndex
	 * @param x
	 */
	public void updateBoolean(int columnIndex, boolean x) throws SQLException
	{
		throw new UnsupportedResultSetException();

	}

	/** 
	 * Method updateBytes.
	 * @param columnIndex
	 * @param x
	 */
	public void updateBytes(int columnIndex, byte[] x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method getAsciiStream.
	 * @param columnIndex
	 * @return InputStream
	 */
	public InputStream getAsciiStream(int columnIndex) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method getBinaryStream.
	 * @param columnIndex
	 * @return InputStream
	 */
	public InputStream getBinaryStream(int columnIndex) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateAsciiStream.
	 * @param columnIndex
	 * @param x
	 * @param length
	 */
	public void updateAsciiStream(int columnIndex, InputStream x, int length)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateBinaryStream.
	 * @param columnIndex
	 * @param x
	 * @param length
	 */
	public void updateBinaryStream(int columnIndex, InputStream x, int length)
		throws SQLException
	{

		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method getCharacterStream.
	 * @param columnIndex
	 * @return Reader
	 */
	public Reader getCharacterStream(int columnIndex) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateCharacterStream.
	 * @param columnIndex
	 * @param x
	 * @param length
	 */
	public void updateCharacterStream(
		int columnIndex,
		Reader x,
		int length)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateObject.
	 * @param columnIndex
	 * @param x
	 */
	public void updateObject(int columnIndex, Object x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateObject.
	 * @param columnIndex
	 * @param x
	 * @param scale
	 */
	public void updateObject(int columnIndex, Object x, int scale)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateString.
	 * @param columnIndex
	 * @param x
	 */
	public void updateString(int columnIndex, String x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateNull.
	 * @param columnName
	 */
	public void updateNull(String columnName) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method getBytes.
	 * @param columnName
	 * @return byte[]
	 */
	public byte[] getBytes(String columnName) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateByte.
	 * @param columnName
	 * @param x
	 */
	public void updateByte(String columnName, byte x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateDouble.
	 * @param columnName
	 * @param x
	 */
	public void updateDouble(String columnName, double x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateFloat.
	 * @param columnName
	 * @param x
	 */
	public void updateFloat(String columnName, float x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateInt.
	 * @param columnName
	 * @param x
	 */
	public void updateInt(String columnName, int x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateLong.
	 * @param columnName
	 * @param x
	 */
	public void updateLong(String columnName, long x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateShort.
	 * @param columnName
	 * @param x
	 */
	public void updateShort(String columnName, short x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateBoolean.
	 * @param columnName
	 * @param x
	 */
	public void updateBoolean(String columnName, boolean x)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateBytes.
	 * @param columnName
	 * @param x
	 */
	public void updateBytes(String columnName, byte[] x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateBigDecimal.
	 * @param columnIndex
	 * @param x
	 */
	public void updateBigDecimal(int columnIndex, BigDecimal x)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method getArray.
	 * @param i
	 * @return Array
	 */
	public Array getArray(int i) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method getBlob.
	 * @param i
	 * @return Blob
	 */
	public Blob getBlob(int i) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method getClob.
	 * @param i
	 * @return Clob
	 */
	public Clob getClob(int i) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateDate.
	 * @param columnIndex
	 * @param x
	 */
	public void updateDate(int columnIndex, Date x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method getRef.
	 * @param i
	 * @return Ref
	 */
	public Ref getRef(int i) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method getWarnings.
	 * @return SQLWarning
	 */
	public SQLWarning getWarnings() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method getTime.
	 * @param columnIndex
	 * @return Time
	 */
	public Time getTime(int columnIndex) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateTime.
	 * @param columnIndex
	 * @param x
	 */
	public void updateTime(int columnIndex, Time x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method getTimestamp.
	 * @param columnIndex
	 * @return Timestamp
	 */
	public Timestamp getTimestamp(int columnIndex) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateTimestamp.
	 * @param columnIndex
	 * @param x
	 */
	public void updateTimestamp(int columnIndex, Timestamp x)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method getAsciiStream.
	 * @param columnName
	 * @return InputStream
	 */
	public InputStream getAsciiStream(String columnName) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method getBinaryStream.
	 * @param columnName
	 * @return InputStream
	 */
	public InputStream getBinaryStream(String columnName) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateAsciiStream.
	 * @param columnName
	 * @param x
	 * @param length
	 */
	public void updateAsciiStream(
		String columnName,
		InputStream x,
		int length)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateBinaryStream.
	 * @param columnName
	 * @param x
	 * @param length
	 */
	public void updateBinaryStream(
		String columnName,
		InputStream x,
		int length)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method getCharacterStream.
	 * @param columnName
	 * @return Reader
	 */
	public Reader getCharacterStream(String columnName) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateCharacterStream.
	 * @param columnName
	 * @param reader
	 * @param length
	 */
	public void updateCharacterStream(
		String columnName,
		Reader reader,
		int length)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateObject.
	 * @param columnName
	 * @param x
	 */
	public void updateObject(String columnName, Object x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateObject.
	 * @param columnName
	 * @param x
	 * @param scale
	 */
	public void updateObject(String columnName, Object x, int scale)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method getObject.
	 * @param i
	 * @param map
	 * @return Object
	 */
	public Object getObject(int i, Map map) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateString.
	 * @param columnName
	 * @param x
	 */
	public void updateString(String columnName, String x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateBigDecimal.
	 * @param columnName
	 * @param x
	 */
	public void updateBigDecimal(String columnName, BigDecimal x)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method getArray.
	 * @param colName
	 * @return Array
	 */
	public Array getArray(String colName) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method getBlob.
	 * @param colName
	 * @return Blob
	 */
	public Blob getBlob(String colName) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method getClob.
	 * @param colName
	 * @return Clob
	 */
	public Clob getClob(String colName) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateDate.
	 * @param columnName
	 * @param x
	 */
	public void updateDate(String columnName, Date x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method getDate.
	 * @param i
	 * @param cal
	 * @return Date
	 */
	public Date getDate(int i, Calendar cal) throws SQLException
	{
		throw new UnsupportedResultSetException();

	}

	/** 
	 * Method getRef.
	 * @param colName
	 * @return Ref
	 */
	public Ref getRef(String colName) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method getTime.
	 * @param columnName
	 * @return Time
	 */
	public Time getTime(String columnName) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateTime.
	 * @param columnName
	 * @param x
	 */
	public void updateTime(String columnName, Time x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method getTime.
	 * @param i
	 * @param cal
	 * @return Time
	 */
	public Time getTime(int i, Calendar cal) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method getTimestamp.
	 * @param columnName
	 * @return Timestamp
	 */
	public Timestamp getTimestamp(String columnName) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method updateTimestamp.
	 * @param columnName
	 * @param x
	 */
	public void updateTimestamp(String columnName, Timestamp x)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method getTimestamp.
	 * @param i
	 * @param cal
	 * @return Timestamp
	 */
	public Timestamp getTimestamp(int i, Calendar cal) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method getObject.
	 * @param colName
	 * @param map
	 * @return Object
	 */
	public Object getObject(String colName, Map map) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method getDate.
	 * @param columnName
	 * @param cal
	 * @return Date
	 */
	public Date getDate(String columnName, Calendar cal) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method getTime.
	 * @param columnName
	 * @param cal
	 * @return Time
	 */
	public Time getTime(String columnName, Calendar cal) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/** 
	 * Method getTimestamp.
	 * @param columnName
	 * @param cal
	 * @return Timestamp
	 */
	public Timestamp getTimestamp(String columnName, Calendar cal)
		throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * @see java.sql.ResultSet#getUnicodeStream(int)
	 */
	public InputStream getUnicodeStream(int columnIndex) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * @see java.sql.ResultSet#getUnicodeStream(String)
	 */
	public InputStream getUnicodeStream(String columnLabel) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * @see java.sql.ResultSet#getType()
	 */
	public int getType() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

}
