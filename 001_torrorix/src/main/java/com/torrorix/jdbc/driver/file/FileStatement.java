package com.torrorix.jdbc.driver.file;

import com.torrorix.jdbc.driver.file.base.AbstractStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class FileStatement extends AbstractStatement
{
    private FileConnection connection;
    private List batch;
    private ResultSetTracker executor;
    
    public FileStatement(final FileConnection connection) {
        super();
        this.batch = new ArrayList();
        this.executor = new ResultSetTracker();
        this.connection = connection;
    }
    
    public void close() throws SQLException {
        this.executor.closeAll();
        this.connection.unregisterStatement(this);
    }

    public Connection getConnection() throws SQLException {
        return connection;
    }

    public ResultSet executeQuery(final String sql) throws SQLException {
        this.executor.collectResult(this.parseQuery(sql));
        return this.executor.getResultSet();
    }
    
    void removeResult(final ResultSet resultSet) {
        this.executor.removeResult(resultSet);
    }
    
    public boolean execute(final String sql) throws SQLException {
        this.executor.collectResult(this.parseQuery(sql));
        return true;
    }
    
    private RowSource parseQuery(final String sql) throws SQLException {
        return QueryParser.createTask(this.connection, this, sql, this.connection.getBasePath());
    }
    
    public int getUpdateCount() throws SQLException {
        return this.executor.getCount();
    }
    
    public void clearBatch() throws SQLException {
        this.batch.clear();
    }
    public int[] executeBatch() throws SQLException {
        return this.executor.collectCounts(this.batch);
    }
    
    public int executeUpdate(final String sql) throws SQLException {
        this.executor.collectResult(this.parseQuery(sql));
        return this.executor.getCount();
    }
    
    public void addBatch(final String sql) throws SQLException {
        this.batch.add(this.parseQuery(sql));
    }
    
    public ResultSet getResultSet() throws SQLException {
        return this.executor.getResultSet();
    }
    
    public int getFetchDirection() throws SQLException {
        return ResultSet.FETCH_FORWARD;
    }
    
    public int getFetchSize() throws SQLException {
        return 0;
    }
    
    public ResultSet getGeneratedKeys() throws SQLException {
        throw new Error(decodeString(""));
    }
    
    public int getResultSetHoldability() throws SQLException {
        throw new Error(decodeString(""));
    }
    
    public boolean execute(final String s, final int n) throws SQLException {
        throw new Error(decodeString(""));
    }
    
    public boolean execute(final String s, final int[] array) throws SQLException {
        throw new Error(decodeString(""));
    }
    
    public boolean execute(final String s, final String[] array) throws SQLException {
        throw new Error(decodeString(""));
    }
    
    public boolean getMoreResults(final int n) throws SQLException {
        throw new Error(decodeString(""));
    }
    
    public int executeUpdate(final String s, final int n) throws SQLException {
        throw new Error(decodeString(""));
    }
    
    public int executeUpdate(final String s, final int[] array) throws SQLException {
        throw new Error(decodeString(""));
    }
    
    public int executeUpdate(final String s, final String[] array) throws SQLException {
        throw new Error(decodeString(""));
    }
    
    private static String decodeString(final String s) {
        final char[] charArray = s.toCharArray();
        for (int i = charArray.length, j = 0; j != i; ++j) {
            final char c;
            switch (j % 5) {
                case 0: {
                    c = '`';
                    break;
                }
                case 1: {
                    c = '\u0006';
                    break;
                }
                case 2: {
                    c = 'X';
                    break;
                }
                case 3: {
                    c = '\b';
                    break;
                }
                default: {
                    c = '\u0007';
                    break;
                }
            }
            charArray[j] = (char)(charArray[j] ^ c);
        }
        return new String(charArray);
    }
}
