/*
 * Presents a delimited or fixed-length file table as a forward-only JDBC result set. The
 * constructor opens the file and builds a chain of record readers: a base reader picked by the
 * table's flags, then optional buffering, header skipping and value checks, and finally a check
 * whose rejected records are counted as warnings. next() pulls one row from the outermost reader.
 * The typed getters all go through getObject, which records nullness for wasNull; numeric getters
 * convert through getBigDecimal. close() closes the reader chain and removes this result set from
 * its statement.
 */
package com.torrorix.jdbc.driver.file;

import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.jdbc.driver.file.base.AbstractResultSet;
import com.torrorix.jdbc.driver.file.io.check.CompositeCheck;
import com.torrorix.jdbc.driver.file.io.check.ValueCheck;
import com.torrorix.jdbc.driver.file.io.check.SeverityCheck;
import com.torrorix.jdbc.driver.file.io.sink.LineCounter;
import com.torrorix.jdbc.driver.file.io.sink.NullSink;
import com.torrorix.jdbc.driver.file.io.sink.SinkChain;
import com.torrorix.jdbc.driver.file.queue.StreamOpener;
import com.torrorix.jdbc.driver.file.readahead.DelimitedFixedLengthReader;
import com.torrorix.jdbc.driver.file.readahead.DelimitedRecordReader;
import com.torrorix.jdbc.driver.file.readahead.DoubleBufferedRecordReader;
import com.torrorix.jdbc.driver.file.readahead.FixedLengthReader;
import com.torrorix.jdbc.driver.file.readahead.SkippingRecordReader;
import com.torrorix.jdbc.driver.file.readahead.SplittingRecordReader;
import com.torrorix.jdbc.driver.file.readahead.TokenizedRecordReader;
import com.torrorix.jdbc.driver.file.row.RowLayout;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Ref;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.List;

public class FileResultSet extends AbstractResultSet
{
  private Statement statement;
  private FileResultSetMetaData metaData;
  private FileTable table;
  /**
   * Holds only the outermost reader of the chain, so next() and close() reach every inner reader
   * through it.
   */
  private RowCursor reader;
  private Row currentRow;
  private boolean lastWasNull;
  /**
   * Counts the records diverted by the last splitting reader; getWarnings reports this count.
   */
  private LineCounter warnings = new LineCounter();
  public FileResultSet(Statement statement, FileResultSetMetaData metaData, FileTable table) throws SQLException
  {
    this.statement = statement;
    this.metaData = metaData;
    this.table = table;

    InputStream stream = null;
    try
    {
      stream = StreamOpener.openInputStream(table.getPath());
      RowLayout layout = new RowLayout(table);
      // One scale per layout column, in layout order, for the scale check built below.
      int[] scales = new int[layout.getColumns().length];
      for(int i = 0;i < layout.getColumns().length;i++)
        scales[i] = layout.getColumns()[i].getScale();
      KeyExtractor keyExtractor = new SeverityCheck(scales);
      // a column of type 0 disables the scale checks
      for(int i = 0;i < layout.getColumns().length;i++)
      {
        if(layout.getColumns()[i].getType() == 0)
        {
          keyExtractor = new CompositeCheck(new KeyExtractor[] {});
          break;
        }
      }
      // Scale checks also need a field delimiter; without one, an empty composite check is used,
      // as for a type 0 column.
      if(table.getFieldDelimiter() == null)
        keyExtractor = new CompositeCheck(new KeyExtractor[] {});
      KeyExtractor valueCheck = null;
      if(table.isConstrained())
      {
        // Sized from the table's columns, not the layout's. Unconstrained columns keep a null list
        // and mode 0; keyed columns get mode 2, others mode 1.
        List[] checks = new List[table.getColumns().size()];
        int[] checkModes = new int[table.getColumns().size()];
        for(int i = 0;i < checks.length;i++)
        {
          ColumnInfo column = (ColumnInfo)table.getColumns().get(i);
          if(!column.getConstraints().isEmpty())
          {
            checks[i] = column.getConstraints();
            checkModes[i] = (column.isKeyed() ? 2 : 1);
          }
        }
        valueCheck = new ValueCheck(checkModes,checks);
      }
      // Flag 1 selects tokenized parsing and flag 2 delimited parsing; any other value reads
      // fixed-length records, split by the record delimiter if one is set.
      switch(table.getFlags())
      {
        case 1 : reader = new TokenizedRecordReader(layout,stream); break;
        case 2 :
          try
          {
            reader = new DelimitedRecordReader(layout,stream);
          }
          catch(NoClassDefFoundError ncdfe)
          {
            stream.close();
            throw new SQLException(decode(""));
          }
          break;
        default : reader = table.getRecordDelimiter() == null ? new FixedLengthReader(layout,stream) : (new DelimitedFixedLengthReader(layout,stream)); break;
      }
      // Each wrapper takes the previous reader, so rows pass inward-out: buffering, then header
      // skipping, then value checks, then the scale check. Headers are therefore dropped before
      // any check sees them.
      if(((FileConnection)this.statement.getConnection()).cacheWrites)
        reader = new DoubleBufferedRecordReader(reader);
      if(this.table.getHeaderRecords() > 0)
      {
        reader = new SkippingRecordReader(reader,this.table.getHeaderRecords());
      }
      // Records failing the value check go to a NullSink and are dropped without being counted as
      // warnings.
      if(valueCheck != null)
        reader = new SplittingRecordReader(reader,valueCheck,new NullSink());
      reader = new SplittingRecordReader(reader,keyExtractor,new SinkChain(new FileSink[] {warnings}));
    }
    catch(FileNotFoundException fnfe)
    {
      throw new SQLException(decode("") + table.getPath(),null,7000);
    }
    catch(IOException ioe)
    {
      // A failure while closing is ignored so that the original I/O error is the one reported.
      try { if(stream != null) stream.close(); } catch(IOException closeError) {}
      throw new SQLException(decode(""),null,7000);
    }
  }

 public void close() throws SQLException
  {
    try
    {
      this.reader.close();
    }
    catch(IOException ioe)
    {
      throw new SQLException(decode("") + table.getPath(),null,7000);
    }
    // The FileStatement branch returns early, so the FilePreparedStatement branch runs only for
    // statements that are not FileStatement instances.
    if(statement instanceof FileStatement)
    {
      ((FileStatement)statement).removeResult(this);
      return;
    }
    if(statement instanceof FilePreparedStatement)
    {
      ((FilePreparedStatement)statement).removeResult(this);
    }
  }

  public boolean next() throws SQLException
  {
    try
    {
      this.currentRow = reader.nextRow();
    }
    catch(IOException ioe)
    {
      throw new SQLException(decode("") + ioe.getClass().getName() + decode("") + ioe.getMessage(),null,7000);
    }
    // A new row starts with no column read, so wasNull reports false until a getter runs.
    this.lastWasNull = false;
    // A null row from the reader chain marks the end of data.
    if(this.currentRow != null)
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  public boolean wasNull() throws SQLException
  {
    return this.lastWasNull;
  }

  public long getLong(int columnIndex) throws SQLException
  {
    BigDecimal numeric = this.getBigDecimal(columnIndex);
    return numeric==null?0l:numeric.longValue();
  }

  public Object getObject(int columnIndex) throws SQLException
  {
    try
    {
      // The JDBC column index is mapped through the metadata to the row's own index before the
      // value is fetched.
      Object o = this.currentRow.getValue(((FileResultSetMetaData)this.getMetaData()).getColumnIndex(columnIndex));
      this.lastWasNull = (o == null);
      return o;
    }
    catch(CheckException ce)
    {
      throw new SQLException(decode("") + columnIndex,null,7000);
    }
  }

  public String getString(int columnIndex) throws SQLException
  {
    Object o = this.getObject(columnIndex);
    if(o == null) return null;
    if(o instanceof String) return (String)o;
    if(o instanceof BigDecimal) return ((BigDecimal)o).toString();
    return o.toString();
  }

  public int findColumn(String columnLabel) throws SQLException
  {
    // Matching is 1-based and ignores case. With duplicate labels the lowest index wins, and an
    // unknown label throws.
    for(int i = 1;i <= this.metaData.getColumnCount();i++)
    {
      if(columnLabel.equalsIgnoreCase(this.metaData.getColumnLabel(i))) return i;
    }
    throw new SQLException(decode("") + columnLabel,null,7000);
  }

  public long getLong(String columnLabel) throws SQLException
  {
    return this.getLong(this.findColumn(columnLabel));
  }

  public ResultSetMetaData getMetaData() throws SQLException
  {
    return this.metaData;
  }

  public Object getObject(String columnLabel) throws SQLException
  {
    return this.getObject(this.findColumn(columnLabel));
  }

  public String getString(String columnLabel) throws SQLException
  {
    return this.getString(this.findColumn(columnLabel));
  }

  public Statement getStatement() throws SQLException
  {
    return this.statement;
  }
  public boolean getBoolean(String columnLabel) throws SQLException
  {
    return this.getBoolean(this.findColumn(columnLabel));
  }

  public java.sql.Date getDate(String columnLabel) throws SQLException
  {
    return this.getDate(this.findColumn(columnLabel));
  }

  public int getInt(int columnIndex) throws SQLException
  {
    BigDecimal numeric = this.getBigDecimal(columnIndex);
    // intValue drops the fraction and keeps the low 32 bits, so 12.9 gives 12 and 3000000000 gives
    // -1294967296. A SQL NULL gives 0, with wasNull true.
    if(numeric != null) return numeric.intValue();
    return 0;
  }

  public int getInt(String columnLabel) throws SQLException
  {
    return this.getInt(this.findColumn(columnLabel));
  }

  public java.sql.Date getDate(int columnIndex) throws SQLException
  {
    // The stored value is cast, not converted, so a non-Date value throws ClassCastException.
    return (java.sql.Date)this.getObject(columnIndex);
  }

  public boolean getBoolean(int columnIndex) throws SQLException
  {
    // A NULL value reads as false; a value that is not a Boolean throws ClassCastException.
    Boolean b = (Boolean)this.getObject(columnIndex);
    return b==null?false:b.booleanValue();
  }

  public int getFetchDirection() throws SQLException
  {
    return java.sql.ResultSet.FETCH_FORWARD;
  }
  public int getFetchSize() throws SQLException
  {
    return 0;
  }

  public BigDecimal getBigDecimal(int columnIndex) throws SQLException
  {
    Object o = this.getObject(columnIndex);
    if(o == null) return null;
    // Text is trimmed before parsing, so " 12.50 " becomes 12.50. Non-numeric text makes the
    // BigDecimal constructor throw NumberFormatException.
    if(o instanceof String) return new BigDecimal(((String)o).trim());
    if(o instanceof BigDecimal) return (BigDecimal)o;
    // Integral types go through their decimal text, which keeps them exact.
    if(o instanceof Long || o instanceof Integer || o instanceof Short || o instanceof Byte || o instanceof java.math.BigInteger) return new BigDecimal(o.toString());
    // Other numbers go through double, so a Float 0.1f yields its exact binary value
    // 0.100000001490116119384765625 rather than 0.1.
    if(o instanceof Number) return new BigDecimal(((Number)o).doubleValue());
    // Values such as dates or booleans throw an SQLException naming their class.
    throw new SQLException(decode("") + o.getClass().getName() + decode(""),null,7000);
  }
  public BigDecimal getBigDecimal(String columnLabel) throws SQLException
  {
    return this.getBigDecimal(this.findColumn(columnLabel));
  }

  public float getFloat(int columnIndex) throws SQLException
  {
    BigDecimal numeric = this.getBigDecimal(columnIndex);
    if(numeric != null) return numeric.floatValue();
    return 0;
  }

  public float getFloat(String columnLabel) throws SQLException
  {
    return this.getFloat(this.findColumn(columnLabel));
  }

  public double getDouble(int columnIndex) throws SQLException
  {
    BigDecimal numeric = this.getBigDecimal(columnIndex);
    if(numeric != null) return numeric.doubleValue();
    return 0;
  }

  public double getDouble(String columnLabel) throws SQLException
  {
    return this.getDouble(this.findColumn(columnLabel));
  }

  public byte getByte(int columnIndex) throws SQLException
  {
    BigDecimal b = this.getBigDecimal(columnIndex);
    // byteValue keeps only the low 8 bits, so 300 gives 44; shortValue below keeps the low 16
    // bits.
    if(b != null) return b.byteValue();
    return 0;
  }

  public short getShort(int columnIndex) throws SQLException
  {
    BigDecimal b = this.getBigDecimal(columnIndex);
    if(b != null) return b.shortValue();
    return 0;
  }

  public byte getByte(String columnLabel) throws SQLException
  {
    return this.getByte(this.findColumn(columnLabel));
  }

  public short getShort(String columnLabel) throws SQLException
  {
    return this.getShort(this.findColumn(columnLabel));
  }
  public BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException
  {
    BigDecimal numeric = this.getBigDecimal(columnIndex);
    if(numeric != null)
    {
      // Half-even rounding sends ties to the even digit: 2.345 at scale 2 gives 2.34, and 2.355
      // gives 2.36.
      return numeric.setScale(scale,BigDecimal.ROUND_HALF_EVEN);
    }
    return null;
  }
  public BigDecimal getBigDecimal(String columnLabel, int scale) throws SQLException
  {
    return this.getBigDecimal(this.findColumn(columnLabel),scale);
  }

  public SQLWarning getWarnings() throws SQLException
  {
   // The counter is not reset, so repeated calls report the running total. Each call builds a new
   // warning, or returns null when nothing was diverted.
   int count = warnings.getCount();
    if(count == 0) return null;
    return new SQLWarning(decode("") + count);
  }

  public void updateRef(int columnIndex, Ref x) throws SQLException
  {
    // The update, getURL and similar methods throw Error, not SQLException, so callers that catch
    // only SQLException will not catch it.
    throw new Error(decode(""));
  }

  public void updateRef(String columnLabel, Ref x) throws SQLException
  {
    throw new Error(decode(""));
  }

  public void updateArray(int columnIndex, Array x) throws SQLException
  {
    throw new Error(decode(""));
  }

  public void updateArray(String columnLabel, Array x) throws SQLException
  {
    throw new Error(decode(""));
  }

  public void updateClob(int columnIndex, Clob x) throws SQLException
  {
    throw new Error(decode(""));
  }

  public void updateClob(String columnLabel, Clob x) throws SQLException
  {
    throw new Error(decode(""));
  }

  public void updateBlob(int columnIndex, Blob x) throws SQLException
  {
    throw new Error(decode(""));
  }

  public void updateBlob(String columnLabel, Blob x) throws SQLException
  {
    throw new Error(decode(""));
  }

  public java.net.URL getURL(int columnIndex) throws SQLException
  {
    throw new Error(decode(""));
  }

  public java.net.URL getURL(String columnLabel) throws SQLException
  {
    throw new Error(decode(""));
  }

  // Reverses the XOR scrambling applied to this class's string literals.
  private static String decode(String s)
  {
    char[] chars = s.toCharArray();
    int length = chars.length;
    for(int i = 0;i < length;i++)
    {
      int key;
      // The key is picked by position modulo 5, so the pattern repeats every five characters;
      // position 7 uses the same key as position 2. XOR with the same key undoes itself.
      switch(i % 5)
      {
        case 0 : key = 30; break;
        case 1 : key = 19; break;
        case 2 : key = 8; break;
        case 3 : key = 101; break;
        default : key = 94; break;
      }
      chars[i] = (char)(chars[i] ^ key);
    }
    return new String(chars);
  }

}
