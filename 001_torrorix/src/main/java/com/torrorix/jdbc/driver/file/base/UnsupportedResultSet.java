/*
 * Supplies a base for the driver's result sets in which each ResultSet method declared here throws
 * UnsupportedResultSetException at once: an SQLException with no message, no SQLState and vendor
 * code 7000. The class is abstract, so interface methods it does not declare, such as next, close,
 * getString, getInt, getBoolean and findColumn, must come from a concrete subclass. No method here
 * is final, so a subclass may override any of them to give it real behavior, and whatever it
 * leaves alone keeps failing fast. No state is kept and no call order is needed, because each call
 * throws on its own before reading any argument.
 */
package com.torrorix.jdbc.driver.file.base;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.Calendar;
import java.util.Map;
import java.sql.NClob;
import java.sql.RowId;
import java.sql.SQLXML;

/**
 * Abstract class to find the methods from {@link ResultSet}, never
 * implemented by this driver.
 *
 */
public abstract class UnsupportedResultSet implements ResultSet
{
    /**
     * Throws rather than answering. A caller that follows a getter with wasNull, to tell SQL NULL
     * from a zero or false value, gets the exception unless a subclass overrides this method.
     */
    public boolean wasNull() throws SQLException
    {
        // The exception's constructor is package-private, so only code in this package can create
        // one. Callers elsewhere can still catch it as an SQLException, test it with instanceof,
        // or check getErrorCode for 7000.
        throw new UnsupportedResultSetException();
    }

    /**
     * The index-based numeric getters from here to getDouble all throw before looking at
     * columnIndex. An index of 0, a negative index or one past the last column therefore yields
     * the same exception rather than an out-of-range error.
     */
    public byte getByte(int columnIndex) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public short getShort(int columnIndex) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public long getLong(int columnIndex) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public float getFloat(int columnIndex) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public double getDouble(int columnIndex) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    /**
     * The form that takes a scale throws for any scale, such as 2 or -1. The one-argument
     * getBigDecimal further down throws as well, so this base offers no way to read a BigDecimal.
     */
    public BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    /**
     * Raw bytes cannot be read here, and getBinaryStream below throws too. A subclass that wants
     * to expose binary data has to override at least one of them.
     */
    public byte[] getBytes(int columnIndex) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    /**
     * The date, time and timestamp getters throw here, as do their Calendar overloads further
     * down. This class offers no path for time-zone conversion.
     */
    public java.sql.Date getDate(int columnIndex) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public java.sql.Time getTime(int columnIndex) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public java.sql.Timestamp getTimestamp(int columnIndex) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    /**
     * The exception comes first, so none of the stream getters ever opens an InputStream, and the
     * caller has nothing to close.
     */
    public InputStream getAsciiStream(int columnIndex) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public InputStream getUnicodeStream(int columnIndex) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public InputStream getBinaryStream(int columnIndex) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    /**
     * The label-based getters mirror the index-based ones above, one for one, and throw without
     * resolving columnLabel. A null or unknown label gives the same exception as a valid one.
     */
    public byte getByte(String columnLabel) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public short getShort(String columnLabel) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public long getLong(String columnLabel) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public float getFloat(String columnLabel) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public double getDouble(String columnLabel) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public BigDecimal getBigDecimal(String columnLabel, int scale) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public byte[] getBytes(String columnLabel) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public java.sql.Date getDate(String columnLabel) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public java.sql.Time getTime(String columnLabel) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public java.sql.Timestamp getTimestamp(String columnLabel) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public InputStream getAsciiStream(String columnLabel) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public InputStream getUnicodeStream(String columnLabel) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public InputStream getBinaryStream(String columnLabel) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    /**
     * Throws instead of returning null, so a caller that polls warnings after each row must catch
     * the SQLException or rely on a subclass override.
     */
    public SQLWarning getWarnings() throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    /**
     * No warning chain is stored in this class, and clearing one throws as well. A caller that
     * clears warnings before reuse gets the exception.
     */
    public void clearWarnings() throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    /**
     * Named cursors for positioned updates are not offered. This fits with the update methods
     * below, which all throw.
     */
    public String getCursorName() throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    /**
     * Column count, names and types cannot be obtained through this base. Code that needs them
     * gets the exception unless the subclass overrides this method.
     */
    public ResultSetMetaData getMetaData() throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    /**
     * Reader-based access throws for both index and label. getNCharacterStream in the JDBC 4 block
     * behaves the same way.
     */
    public Reader getCharacterStream(int columnIndex) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public Reader getCharacterStream(String columnLabel) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public BigDecimal getBigDecimal(int columnIndex) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public BigDecimal getBigDecimal(String columnLabel) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    /**
     * The position queries here and the moves from beforeFirst through previous all throw. No
     * scrolling or position reporting exists unless a subclass overrides them, and forward
     * movement rests on the subclass's next.
     */
    public boolean isBeforeFirst() throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public boolean isAfterLast() throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public boolean isFirst() throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public boolean isLast() throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void beforeFirst() throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void afterLast() throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public boolean first() throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public boolean last() throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    /**
     * Throws rather than returning 0, so a zero row number can never be used here to detect the
     * absence of a current row.
     */
    public int getRow() throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    /**
     * Throws for every row value without checking it. This includes 0, and negative values such as
     * -1 that would count from the end.
     */
    public boolean absolute(int row) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public boolean relative(int rows) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public boolean previous() throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    /**
     * Fetch hints are refused outright rather than ignored. A caller that sets a direction or a
     * fetch size as a mere hint must be ready for the exception.
     */
    public void setFetchDirection(int direction) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public int getFetchDirection() throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void setFetchSize(int rows) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public int getFetchSize() throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    /**
     * Neither the cursor type nor the concurrency mode can be queried. Callers cannot learn from
     * this object whether scrolling or updating is allowed; they can only attempt the call and
     * catch the exception.
     */
    public int getType() throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public int getConcurrency() throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    /**
     * Change detection reports nothing. No update, insert or delete method here succeeds, so in
     * the base behavior there is no change to report.
     */
    public boolean rowUpdated() throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public boolean rowInserted() throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public boolean rowDeleted() throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    /**
     * The update family starting here throws before using columnIndex or x. No value passed in is
     * stored, copied or validated.
     */
    public void updateNull(int columnIndex) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void updateBoolean(int columnIndex, boolean x) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void updateByte(int columnIndex, byte x) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void updateShort(int columnIndex, short x) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void updateInt(int columnIndex, int x) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void updateLong(int columnIndex, long x) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void updateFloat(int columnIndex, float x) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void updateDouble(int columnIndex, double x) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void updateString(int columnIndex, String x) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void updateBytes(int columnIndex, byte[] x) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void updateDate(int columnIndex, java.sql.Date x) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void updateTime(int columnIndex, java.sql.Time x) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void updateTimestamp(int columnIndex, java.sql.Timestamp x)
            throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    /**
     * These older stream and reader updaters take an int length, and the JDBC 4 block adds
     * long-length and no-length forms. Every overload throws, and the stream is neither read nor
     * closed here, so the caller keeps ownership of it.
     */
    public void updateAsciiStream(int columnIndex, InputStream x, int length)
            throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void updateBinaryStream(int columnIndex, InputStream x, int length)
            throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void updateCharacterStream(int columnIndex, Reader x, int length)
            throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    /**
     * scaleOrLength is not inspected. A value such as 2 meant as a decimal scale gives the same
     * exception as any other value.
     */
    public void updateObject(int columnIndex, Object x, int scaleOrLength)
            throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void updateObject(int columnIndex, Object x) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    /**
     * The label-based updaters mirror the index-based ones above and throw without resolving
     * columnLabel, so even a null label reaches the same exception.
     */
    public void updateNull(String columnLabel) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void updateBoolean(String columnLabel, boolean x) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void updateByte(String columnLabel, byte x) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void updateShort(String columnLabel, short x) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void updateInt(String columnLabel, int x) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void updateLong(String columnLabel, long x) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void updateFloat(String columnLabel, float x) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void updateDouble(String columnLabel, double x) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void updateBigDecimal(String columnLabel, BigDecimal x) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void updateString(String columnLabel, String x) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void updateBytes(String columnLabel, byte[] x) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void updateDate(String columnLabel, java.sql.Date x) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void updateTime(String columnLabel, java.sql.Time x) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void updateTimestamp(String columnLabel, java.sql.Timestamp x)
            throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void updateAsciiStream(String columnLabel, InputStream x, int length)
            throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void updateBinaryStream(String columnLabel, InputStream x, int length)
            throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void updateCharacterStream(String columnLabel, Reader reader, int length)
            throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void updateObject(String columnLabel, Object x, int scaleOrLength)
            throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void updateObject(String columnLabel, Object x) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    /**
     * Row-level writes throw. moveToInsertRow and moveToCurrentRow also throw below, so the usual
     * sequence of moving to the insert row, updating columns and inserting fails at its first
     * step.
     */
    public void insertRow() throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void updateRow() throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void deleteRow() throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void refreshRow() throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void cancelRowUpdates() throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void moveToInsertRow() throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public void moveToCurrentRow() throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    /**
     * Throws instead of returning the creating Statement or null. A caller cannot navigate from
     * this result set back to its statement through this base.
     */
    public Statement getStatement() throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    /**
     * Takes a raw Map. Its erasure matches the interface's type-map parameter, so this still
     * overrides the ResultSet method, with an unchecked warning. The map is never consulted.
     */
    public Object getObject(int columnIndex, Map map) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    /**
     * Ref, Blob, Clob and Array retrieval throws for both index and label. The LOB update methods
     * in the JDBC 4 block throw as well, so LOB columns are neither readable nor writable from
     * this base.
     */
    public Ref getRef(int columnIndex) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public Blob getBlob(int columnIndex) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public Clob getClob(int columnIndex) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public Array getArray(int columnIndex) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public Object getObject(String columnLabel, Map map) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public Ref getRef(String columnLabel) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public Blob getBlob(String columnLabel) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public Clob getClob(String columnLabel) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public Array getArray(String columnLabel) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    /**
     * The Calendar is not read, because the exception comes before any time-zone adjustment could
     * be made. A null cal behaves the same as a real one.
     */
    public java.sql.Date getDate(int columnIndex, Calendar cal) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public java.sql.Date getDate(String columnLabel, Calendar cal)
            throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public java.sql.Time getTime(int columnIndex, Calendar cal) throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public java.sql.Time getTime(String columnLabel, Calendar cal)
            throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public java.sql.Timestamp getTimestamp(int columnIndex, Calendar cal)
            throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

    public java.sql.Timestamp getTimestamp(String columnLabel, Calendar cal)
            throws SQLException
    {
        throw new UnsupportedResultSetException();
    }

	// JDBC 4 methods this driver does not support

	public int getHoldability() throws SQLException
	{
		// Throws, so holdability of the cursor across commits cannot be queried from this base.
		throw new UnsupportedResultSetException();
	}

	/**
	 * The national-character getters from here through getNString throw for both label and index,
	 * matching the plain character getters above.
	 */
	public Reader getNCharacterStream(String columnLabel) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public Reader getNCharacterStream(int columnIndex) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public NClob getNClob(String columnLabel) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public NClob getNClob(int columnIndex) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public String getNString(String columnLabel) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public String getNString(int columnIndex) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Declared with a raw Class and an Object return type. This matches the erasure of the generic
	 * interface method, so it still overrides it. The type argument is not looked at before
	 * throwing.
	 */
	public Object getObject(String columnLabel, Class type) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public Object getObject(int columnIndex, Class type) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * RowId and SQLXML retrieval throws for both label and index, and the matching updaters at the
	 * end of the class do the same.
	 */
	public RowId getRowId(String columnLabel) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public RowId getRowId(int columnIndex) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public SQLXML getSQLXML(String columnLabel) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public SQLXML getSQLXML(int columnIndex) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Throws instead of reporting state. Cleanup code that checks isClosed before calling close
	 * gets the exception unless a subclass overrides this method.
	 */
	public boolean isClosed() throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Throws rather than returning false, for any iface including ResultSet itself. Probing for
	 * driver-specific interfaces with isWrapperFor and unwrap fails with the exception.
	 */
	public boolean isWrapperFor(Class iface) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public Object unwrap(Class iface) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * The JDBC 4 stream updaters come in no-length and long-length forms for both label and index.
	 * Like the int-length forms above, they throw without reading x, so a length such as
	 * 3000000000L, beyond int range, gets no special handling.
	 */
	public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void updateAsciiStream(String columnLabel, InputStream x, long length) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void updateBinaryStream(String columnLabel, InputStream x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void updateBinaryStream(String columnLabel, InputStream x, long length) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * The Blob and Clob updaters that take a stream or reader leave it unread and open. The caller
	 * stays responsible for closing what it passed.
	 */
	public void updateBlob(String columnLabel, InputStream x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void updateBlob(String columnLabel, InputStream x, long length) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void updateBlob(int columnIndex, InputStream x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void updateBlob(int columnIndex, InputStream x, long length) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void updateCharacterStream(String columnLabel, Reader reader) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void updateCharacterStream(String columnLabel, Reader reader, long length) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void updateCharacterStream(int columnIndex, Reader reader) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void updateCharacterStream(int columnIndex, Reader reader, long length) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void updateClob(String columnLabel, Reader reader) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void updateClob(String columnLabel, Reader reader, long length) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void updateClob(int columnIndex, Reader reader) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void updateClob(int columnIndex, Reader reader, long length) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void updateNCharacterStream(String columnLabel, Reader reader) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void updateNCharacterStream(String columnLabel, Reader reader, long length) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void updateNCharacterStream(int columnIndex, Reader reader) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void updateNCharacterStream(int columnIndex, Reader reader, long length) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * Both the NClob-object form and the reader forms throw before x or reader is used. Passing
	 * null is no different from passing a real value.
	 */
	public void updateNClob(String columnLabel, NClob x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void updateNClob(String columnLabel, Reader reader) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void updateNClob(String columnLabel, Reader reader, long length) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void updateNClob(int columnIndex, NClob x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void updateNClob(int columnIndex, Reader reader) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void updateNClob(int columnIndex, Reader reader, long length) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void updateNString(String columnLabel, String x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void updateNString(int columnIndex, String x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	/**
	 * The RowId and SQLXML updaters end the class. Like every method before them, they throw an
	 * exception whose getMessage and getSQLState return null and whose getErrorCode returns 7000.
	 */
	public void updateRowId(String columnLabel, RowId x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void updateRowId(int columnIndex, RowId x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void updateSQLXML(String columnLabel, SQLXML x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}

	public void updateSQLXML(int columnIndex, SQLXML x) throws SQLException
	{
		throw new UnsupportedResultSetException();
	}
}
