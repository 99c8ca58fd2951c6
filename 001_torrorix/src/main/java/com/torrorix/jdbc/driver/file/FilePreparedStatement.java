/*
 * Implements a JDBC prepared statement over file-backed tables, with a separate path for INSERT
 * statements. When the SQL is an INSERT, the constructor parses it into a template row and a
 * placeholder-to-column map. Setters then write into a clone of that row, and each execution hands
 * the filled clone to a SetupTask. Every other statement, and INSERTs when the FileTable flag is
 * on, keeps the SQL text and builds a task through QueryParser at execution time. Results are
 * collected in a ResultSetTracker, and parameters are reset by recloning the template after every
 * execution or addBatch call.
 */
package com.torrorix.jdbc.driver.file;

import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.jdbc.driver.file.io.task.SetupTask;
import com.torrorix.jdbc.driver.file.base.AbstractPreparedStatement;

import java.math.BigDecimal;
import java.net.URL;
import java.sql.Connection;
import java.sql.ParameterMetaData;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilePreparedStatement extends AbstractPreparedStatement {

  private FileConnection connection;
  /**
   * Holds the RowSource tasks queued by addBatch; only clearBatch empties it, executeBatch reads
   * it without clearing.
   */
  private List batch = new ArrayList();
  private ResultSetTracker  result=new ResultSetTracker();
  private Row template;
  /**
   * Working copy of the template that the setters fill; it is replaced by a fresh clone after each
   * execution, so the task already built keeps the row it was given.
   */
  private Row params;
  /**
   * Filled by QueryParser.buildRow; maps the zero-based placeholder position to the column index
   * inside the row.
   */
  private Map paramIndexes=new HashMap();
  private FileTable table;
  private String sql;

  /**
   * Leaves sql null only for an INSERT with the flag off, and that null later selects the
   * SetupTask path in buildStatement.
   */
  public FilePreparedStatement(FileConnection conn, String sql) throws SQLException {
    connection = conn;
    int mode = QueryParser.classifyStatement(sql);
    do {
      if (mode != QueryParser.TYPE_INSERT) {
        break;
      }
      parseSql(sql);
      copyTemplate();
      // Unless the flag is set, the parsed template is used and the SQL text is not kept
      if (!FileTable.flagEnabled) {
        return;
      }
    } while (false);
    // Reached for non-INSERT statements and for flagged INSERTs; in the latter case the table is
    // looked up a second time after parseSql.
    table = conn.getStorage().findTable(sql);
    this.sql=sql;
  }
  private void parseSql(String sql) throws SQLException {
    table = connection.getStorage().findTable(sql);
    template=QueryParser.buildRow(sql, table, connection.getResolver(), paramIndexes);
  }
  void removeResult(ResultSet rs) {
    result.removeResult(rs);
  }
  /**
   * With no template, as for non-INSERT statements, params is left unchanged; a clone failure
   * becomes an SQLException with vendor code 7000.
   */
  private void copyTemplate() throws SQLException {
    do {
      if (template != null) {
        try {
          params=(Row)template.clone();
        }
        catch (CloneNotSupportedException ex) {
          throw new SQLException(FilePreparedStatement.decode("")+template.getClass().getName(), null, 7000);
        }
      }
    }
    while (false);
  }
  private RowSource buildQuery(String sql) throws SQLException {
    return QueryParser.createTask(connection, this, sql, connection.getBasePath());
  }
  /**
   * Builds the task from the current params object, so it must run before clearParameters swaps in
   * a new clone.
   */
  private RowSource buildStatement() throws SQLException {
    do {
      if (sql == null) {
        return new SetupTask(connection, params, table);
      }
    }
    while (false);
    return QueryParser.createTask(connection, this, sql, connection.getBasePath());
  }
  /**
   * The reset happens after the task is built, so the values just set are used once and the next
   * call starts from the template again.
   */
  public ResultSet executeQuery() throws SQLException {
    result.collectResult(buildStatement());
    do {
      clearParameters();
    }
    while (false);
    return result.getResultSet();
  }
  public int executeUpdate() throws SQLException {
    result.collectResult(buildStatement());
    do {
      clearParameters();
    }
    while (false);
    return result.getCount();
  }
  public void setBigDecimal(int parameterIndex, BigDecimal x) throws SQLException {
    set(parameterIndex, x);
  }
  private void set(int parameterIndex, Object x) throws SQLException {
    // JDBC indexes are one-based, so setString(1, v) looks up key 0; an index with no entry makes
    // the Integer unboxing throw NullPointerException.
    final int idx=((Integer)paramIndexes.get(new Integer(parameterIndex-1))).intValue();
    try {
      params.setValue(idx, x);
    }
    catch (CheckException ex) {
      // The message joins the column name, the value (null handled separately) and the check
      // error, with vendor code 7000.
      throw new SQLException(new StringBuffer(FilePreparedStatement.decode("")).
                               append(params.getColumns()[idx].getName()).
                               append(FilePreparedStatement.decode("")).append(x == null ? FilePreparedStatement.decode("") : x.toString()).
                               append(FilePreparedStatement.decode("")).append(ex.getMessage()).toString(), null, 7000);
    }
  }
  public void clearParameters() throws SQLException {
    do {
      copyTemplate();
    }
    while (false);
  }
  public boolean execute() throws SQLException {
    result.collectResult(buildStatement());
    do {
      clearParameters();
    }
    while (false);
    // Returns true whatever kind of result the task produced.
    return true;
  }
  public void addBatch() throws SQLException {
    // Each queued task captures the row as filled at this moment, and the reset lets the next
    // batch entry start empty.
    batch.add(buildStatement());
    do {
      clearParameters();
    }
    while (false);
  }
  /**
   * Reads the metadata of the result set held from the last execution, not of the prepared SQL.
   */
  public ResultSetMetaData getMetaData() throws SQLException {
    return result.getResultSet().getMetaData();
  }
  /**
   * Runs the given SQL directly, ignoring the prepared parameters and leaving them untouched.
   */
  public ResultSet executeQuery(String sql) throws SQLException {
    result.collectResult(buildQuery(sql));
    return result.getResultSet();
  }
  public int executeUpdate(String sql) throws SQLException {
    result.collectResult(buildQuery(sql));
    return result.getCount();
  }
  public void close() throws SQLException {
    do {
      result.closeAll();
    }
    while (false);
    // Open results are closed before the statement is removed from its connection.
    connection.unregisterPreparedStatement(this);
  }
  public boolean execute(String sql) throws SQLException {
    result.collectResult(buildQuery(sql));
    return true;
  }
  public ResultSet getResultSet() throws SQLException {
    return result.getResultSet();
  }
  public int getUpdateCount() throws SQLException {
    return result.getCount();
  }
  public void clearBatch() throws SQLException {
    do {
      batch.clear();
      do {
        clearParameters();
      }
      while (false);
    }
    while (false);
  }
  /**
   * The counts come from the tracker running each queued task in the order it was added.
   */
  public int[] executeBatch() throws SQLException {
    int ret[] = result.collectCounts(batch);
    do {
      clearParameters();
    }
    while (false);
    return ret;
  }
  public Connection getConnection() throws SQLException {
    return connection;
  }
  /**
   * The SQL type is ignored; the column simply receives a null value.
   */
  public void setNull(int parameterIndex, int sqlType) throws SQLException {
    set(parameterIndex, null);
  }
  public void setObject(int parameterIndex, Object x) throws SQLException {
    set(parameterIndex, x);
  }
  /**
   * The target type and scale are ignored; conversion is left to the row's setValue check.
   */
  public void setObject(int parameterIndex, Object x, int targetSqlType, int scale) throws SQLException {
    setObject(parameterIndex, x);
  }
  public void setObject(int parameterIndex, Object x, int targetSqlType) throws SQLException {
    setObject(parameterIndex, x);
  }
  public void setString(int idx, String value)
      throws SQLException {
    set(idx, value);
  }
  /**
   * BigDecimal.valueOf goes through Double.toString, so 0.1 is stored as 0.1 rather than its full
   * binary expansion.
   */
  public void setDouble(int idx, double x)
      throws SQLException {
    set(idx, BigDecimal.valueOf(x));
  }
  /**
   * Throws Error rather than SQLException, so callers catching only SQLException will not catch
   * it; the same holds for the methods below.
   */
  public void setURL(int parameterIndex, java.net.URL x) throws SQLException {
    throw new Error(FilePreparedStatement.decode(""));
  }
  public ResultSet getGeneratedKeys () throws SQLException
  {
    throw new Error(FilePreparedStatement.decode(""));
  }
  public boolean execute(String sql, int autoGeneratedKeys) throws SQLException
  {
    throw new Error(FilePreparedStatement.decode(""));
  }
  public boolean execute(String sql, int[] columnIndexes) throws SQLException
  {
    throw new Error(FilePreparedStatement.decode(""));
  }
  public boolean execute(String sql, String[] columnNames) throws SQLException
  {
    throw new Error(FilePreparedStatement.decode(""));
  }
  public int getResultSetHoldability() throws SQLException
  {
    throw new Error(FilePreparedStatement.decode(""));
  }
  public ParameterMetaData getParameterMetaData() throws SQLException
  {
    throw new Error(FilePreparedStatement.decode(""));
  }
  public int executeUpdate(String sql, int autoGeneratedKeys) throws SQLException
  {
    throw new Error(FilePreparedStatement.decode(""));
  }
  public int executeUpdate(String sql, int[] columnIndexes) throws SQLException
  {
    throw new Error(FilePreparedStatement.decode(""));
  }
  public int executeUpdate(String sql, String[] columnNames) throws SQLException
  {
    throw new Error(FilePreparedStatement.decode(""));
  }

  public boolean getMoreResults(int current) throws SQLException {
    throw new Error(FilePreparedStatement.decode(""));
  }

  // Decodes an encoded string literal with a repeating five-byte XOR key
  final private static String decode(String source) {
    // Works on a copy of the characters; each one is XORed with the key byte chosen by its
    // position modulo 5, so index 7 uses the third key byte.
    char chars[] = source.toCharArray();
    int length = chars.length;
    int i = 0;
    while (true) {
      if (i < length) {
        int ch = chars[i];
        int keyIndex = i % 5;
        char decoded = (char)(ch ^ (
          (keyIndex == 0) ? 0x28 :
          (keyIndex == 1) ? 0x70 :
          (keyIndex == 2) ? 0x7d :
          (keyIndex == 3) ? 0x4b :
          0x08
        ));
        chars[i] = decoded;
        i++;
      }
      else {
        break;
      }
    }
    return new String(chars);
  }
}
