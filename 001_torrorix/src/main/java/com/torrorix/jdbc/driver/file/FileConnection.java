/*
 * Provides a JDBC connection over file-backed tables. The constructor reads settings from the URL
 * and builds one FileStorage lookup from them. Statements made here are kept in lists so that
 * close can close them. Each table file written to gets one RecordWriter, kept in a map by path:
 * openFile must run before writeRecord for a path, and closeFile flushes that writer and removes
 * it. close shuts the statements first, then flushes every open file, then marks the connection
 * closed.
 */
package com.torrorix.jdbc.driver.file;

import com.torrorix.jdbc.driver.file.filter.AccessOptions;
import com.torrorix.jdbc.driver.file.filter.DefaultAccessPolicy;
import com.torrorix.jdbc.driver.file.parse.DefaultResolver;
import com.torrorix.jdbc.driver.file.parse.IndexResolver;
import com.torrorix.jdbc.driver.file.parse.LongResolver;
import com.torrorix.jdbc.driver.file.parse.NullResolver;
import com.torrorix.jdbc.driver.file.parse.QuotedStringResolver;
import com.torrorix.jdbc.driver.file.parse.ResolverChain;
import com.torrorix.jdbc.driver.file.column.FileStorage;
import com.torrorix.jdbc.driver.file.buffer.BytesValue;
import com.torrorix.jdbc.driver.file.io.writer.CachedRecordWriter;
import com.torrorix.jdbc.driver.file.io.writer.RecordFileWriter;
import com.torrorix.jdbc.driver.file.base.AbstractConnection;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.CallableStatement;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * This class represents a connection to a file source.
 */
public class FileConnection extends AbstractConnection {
    private static final String PROP_BASE_PATH = "";
    private static final String PROP_CACHE_WRITES = "";
    private static final String PROP_LOCKING = "";
    private static final String PROP_CACHE = "";
    private static final String PROP_KEY_LOCATION = "";
    private static final String PROP_KEY_CACHE = "";
    public static final String URL_PREFIX = "";
    /**
     * Levels for the key cache setting. The constructor parses that setting as a short and falls
     * back to 0, which equals KEY_CACHE_NONE.
     */
    public static final short KEY_CACHE_NONE = 0;
    public static final short KEY_CACHE_PARTIAL = 1;
    public static final short KEY_CACHE_FULL = 2;

    /**
     * Registered by createStatement and prepareStatement so that close can reach them. The
     * unregister methods remove entries by identity.
     */
    private List openStatements = new ArrayList();
    private List openPreparedStatements = new ArrayList();
    private boolean closed = false;
    private String basePath;
    /**
     * Maps a file path to its RecordWriter, so there is at most one writer per path. openFile
     * fills it and closeFile empties it.
     */
    private Map openFiles = new HashMap();
    /**
     * Set only when the URL setting matches a fixed literal, ignoring case. When true, openFile
     * wraps each new writer in a CachedRecordWriter.
     */
    boolean cacheWrites = false;
    /**
     * Created once per connection and returned unchanged by getResolver. The resolvers are listed
     * as null, index, quoted string, long, then default.
     */
    private ValueResolver resolver = new ResolverChain(new ValueResolver[] {
        new NullResolver(),
        new IndexResolver(),
        new QuotedStringResolver(),
        new LongResolver(),
        new DefaultResolver()
    });
    private String url;
    private boolean cacheEnabled;
    private boolean lockingEnabled;
    private FileTableLookup storage;
    /**
     * The only setting names parseUrlProperties accepts. They are compared against URL names after
     * those names are upper-cased.
     */
    private static Set KNOWN_PROPERTIES = new HashSet(Arrays.asList(
        new String[] {
            decodeString(""),
            decodeString(""),
            decodeString(""),
            decodeString(""),
            decodeString(""),
            decodeString("")
        }
    ));

    /**
     * Fails with vendor code 7000 unless the URL starts with the decoded prefix. Otherwise it
     * reads the text after the prefix and one more character into Properties, and any unknown name
     * fails the whole parse rather than being skipped.
     */
    static Properties parseUrlProperties(String urlValue) throws SQLException {
        if (!urlValue.startsWith(decodeString(""))) {
            throw new SQLException(decodeString(""), null, 7000);
        }
        Properties props = new Properties();
        // The extra one skips the separator after the prefix. A URL exactly one character longer
        // than the prefix therefore yields no properties at all.
        if (urlValue.length() > decodeString("").length() + 1) {
            String urlSuffix = urlValue.substring(decodeString("").length() + 1);
            StringTokenizer st = new StringTokenizer(urlSuffix, "", false);
            while (st.hasMoreTokens()) {
                String propValue;
                String propName;
                String token = st.nextToken();
                // Splits at the first '=' only, so "k=a=b" gives the name "K" and the value "a=b".
                // A token with no '=' is taken as a bare name with a default value.
                int i = token.indexOf('=');
                if (i != -1) {
                    propName = token.substring(0, i).toUpperCase();
                    propValue = token.substring(i + 1);
                } else {
                    propName = token.toUpperCase();
                    propValue = decodeString("");
                }
                if (KNOWN_PROPERTIES.contains(propName)) {
                    props.setProperty(propName, propValue);
                    continue;
                }
                throw new SQLException(new StringBuffer(decodeString("")).append(propName).toString(), null, 7000);
            }
        }
        return props;
    }

    /**
     * Settings come only from the URL through parseUrlProperties. The steps set the base path,
     * write caching, locking, caching and key settings, then build the storage from them.
     */
    public FileConnection(String url, Properties properties) throws SQLException {
        this.url = url;

        Properties urlProperties = parseUrlProperties(url);

        if (urlProperties.containsKey(decodeString(""))) {
            basePath = urlProperties.getProperty(decodeString(""));

            // When FileTable.flagEnabled is set, the base path from the URL is replaced by a fixed
            // decoded value.
            if (FileTable.flagEnabled) {
                basePath = decodeString("");
            }
        } else {
            basePath = decodeString("");
        }
        if (urlProperties.containsKey(decodeString(""))) {
            cacheWrites = urlProperties.getProperty(decodeString("")).equalsIgnoreCase(decodeString(""));
        }
        // Locking and caching are switched on by the mere presence of their names; any value given
        // is ignored.
        lockingEnabled = urlProperties.containsKey(decodeString(""));
        cacheEnabled = urlProperties.containsKey(decodeString(""));

        String keyLocation = urlProperties.getProperty(decodeString(""));
        String keyCache = urlProperties.getProperty(decodeString(""));
        short wkeyCache = 0;
        // parseShort throws on a missing (null) value, on non-numeric text and on values outside
        // the short range. For example, "70000" exceeds 32767, so the level stays 0.
        try {
            wkeyCache = Short.parseShort(keyCache);
        } catch (Exception ignore) {
            // Ignore possible NumberFormatException, use 0
        }
        storage = new FileStorage(basePath, new AccessOptions(lockingEnabled, cacheEnabled), new DefaultAccessPolicy(), keyLocation, wkeyCache);
    }

    /**
     * The lists are copied before looping, so the loop is not disturbed if closing a statement
     * removes it through an unregister method.
     */
    public void close() throws SQLException {
        for (Iterator it = new ArrayList(openStatements).iterator(); it.hasNext(); ) {
            Statement stmt = (Statement) it.next();
            stmt.close();
        }
        for (Iterator it = new ArrayList(openPreparedStatements).iterator(); it.hasNext(); ) {
            PreparedStatement pstmt = (PreparedStatement) it.next();
            pstmt.close();
        }
        // Files are flushed only after all statements are closed. The closed flag is set last, so
        // it stays false if any step throws.
        closeOpenFiles();
        closed = true;
    }

    private void closeOpenFiles() throws SQLException {
        // The key set is copied because closeFile removes entries from openFiles while this loop
        // runs.
        Set fileNames = new HashSet(openFiles.keySet());
        for (Iterator it = fileNames.iterator(); it.hasNext(); ) {
            String fileName = (String) it.next();
            closeFile(fileName);
        }
    }

    /**
     * Does nothing for a path that has no open writer. If flush fails, the SQLException is thrown
     * before the removal, so the writer stays in the map.
     */
    public void closeFile(String fileName) throws SQLException {
        RecordWriter rw = (RecordWriter) getOpenFile(fileName);
        if (rw != null) {
            try {
                rw.flush();
            } catch (IOException e) {
                throw new SQLException(decodeString(""), null, 7000);
            }
            openFiles.remove(fileName);
        }
    }

    private RecordWriter getOpenFile(String fileName) {
        return (RecordWriter) openFiles.get(fileName);
    }

    public boolean isClosed() throws SQLException {
        return closed;
    }

    public DatabaseMetaData getMetaData() throws SQLException {
        return new FileMetaData(this);
    }

    public Statement createStatement() throws SQLException {
        Statement stmt = new FileStatement(this);
        openStatements.add(stmt);
        return stmt;
    }

    /**
     * Unregisters the statement from the connection.
     * @param stmt The statement.
     */
    void unregisterStatement(Statement stmt) {
        // Compares by identity and removes only the first match. A statement that is not
        // registered is ignored.
        for (Iterator it = openStatements.iterator(); it.hasNext(); ) {
            Object object = it.next();
            if (object == stmt) {
                it.remove();
                return;
            }
        }
    }

    /**
     * Unregisters the prepared statement from the connection.
     * @param pstmt The prepared statement.
     */
    void unregisterPreparedStatement(PreparedStatement pstmt) {
        for (Iterator it = openPreparedStatements.iterator(); it.hasNext(); ) {
            Object object = it.next();
            if (object == pstmt) {
                it.remove();
                return;
            }
        }
    }

    public PreparedStatement prepareStatement(String sql) throws SQLException {
        PreparedStatement pstmt = new FilePreparedStatement(this, sql);
        openPreparedStatements.add(pstmt);
        return pstmt;
    }

    /**
     * Reuses an existing writer for the path, so calling it again for an open file does nothing. A
     * file that is missing may be created, but an existing file must be writable.
     */
    public void openFile(FileTable descriptor) throws SQLException {
        String fileName = descriptor.getPath();
        RecordWriter rw = (RecordWriter) getOpenFile(fileName);
        try {
            if (rw == null) {
                File file = new File(fileName);
                if (file.exists() && !file.canWrite()) {
                    throw new SQLException(new StringBuffer(decodeString("")).append(fileName).append(decodeString("")).toString(), null, 7000);
                }

                int sectorLen = descriptor.getHeaderRecords();
                // A zero-filled cell the size of the total length is used only when the record
                // length is 0. For example, record length 0 with total length 8 gives 8 zero
                // bytes, while record length 40 gives an empty array.
                int sectorDiff = descriptor.getRecordLength() == 0 ? descriptor.getTotalLength() : 0;
                BytesValue fillCell = new BytesValue(new byte[sectorDiff]);
                // The stream opens in append mode, so existing file content is kept and new
                // records go after it.
                rw = new RecordFileWriter(new FileOutputStream(fileName, true), sectorLen, fillCell, descriptor.getRecordDelimiter(), descriptor.getEncoding());
                if (cacheWrites) {
                    rw = new CachedRecordWriter(rw);
                }
                openFiles.put(fileName, rw);
            }
        } catch (FileNotFoundException e) {
            throw new SQLException(new StringBuffer(decodeString("")).append(fileName).append(decodeString("")).toString(), null, 7000);
        } catch (IOException e) {
            throw new SQLException(new StringBuffer(decodeString("")).append(fileName).toString(), null, 7000);
        }
    }

    /**
     * Needs openFile to have run for the same path first, since the writer is taken from
     * openFiles. Any IOException is rewrapped, with its message appended, as an SQLException with
     * vendor code 7000.
     */
    public void writeRecord(ByteSequence values, String fileName) throws SQLException {
        try {
            RecordWriter rw = (RecordWriter) getOpenFile(fileName);
            rw.writeCell(values);
        } catch (IOException e) {
            throw new SQLException(new StringBuffer(decodeString("")).append(e.getMessage()).toString(), null, 7000);
        }
    }

    public ValueResolver getResolver() {
        return resolver;
    }

    public String getBasePath() {
        return basePath;
    }

    public void commit() throws SQLException {
        // Is a no-op
    }

    public boolean getAutoCommit() throws SQLException {
        // Always in auto-commit mode
        return true;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public boolean isLockingEnabled() {
        return lockingEnabled;
    }

    public FileTableLookup getStorage() {
        return storage;
    }

    /**
     * These variants throw Error, which is not an SQLException, so handlers that catch only
     * SQLException will not catch it.
     */
    public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys) throws SQLException {
        throw new Error(decodeString(""));
    }

    public PreparedStatement prepareStatement(String sql, int[] columnIndexes) throws SQLException {
        throw new Error(decodeString(""));
    }

    public PreparedStatement prepareStatement(String sql, String[] columnNames) throws SQLException {
        throw new Error(decodeString(""));
    }

    public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
        throw new Error(decodeString(""));
    }

    public Statement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
        throw new Error(decodeString(""));
    }

    public void setHoldability(int holdability) throws SQLException {
        throw new Error(decodeString(""));
    }

    public void releaseSavepoint(Savepoint savepoint) throws SQLException {
        throw new Error(decodeString(""));
    }

    public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
        throw new Error(decodeString(""));
    }

    public void rollback(Savepoint savepoint) throws SQLException {
        throw new Error(decodeString(""));
    }

    public Savepoint setSavepoint() throws SQLException {
        throw new Error(decodeString(""));
    }

    public Savepoint setSavepoint(String name) throws SQLException {
        throw new Error(decodeString(""));
    }

    public int getHoldability() throws SQLException {
        throw new Error(decodeString(""));
    }

    // Decodes an encoded string literal with a five-value XOR key.
    private static String decodeString(String encoded) {
         char[] chars = encoded.toCharArray();
         int keyLength = 5;
         for (int i = 0, max = chars.length; i < max; i++) {
             // The key slot repeats every five characters, so positions 0, 5, 10 and so on use the
             // same value. XOR with the same key restores the original, so the method both encodes
             // and decodes.
             switch (i % keyLength) {
             case 0:
                 chars[i] ^= 23;
                 break;
             case 1:
                 chars[i] ^= 73;
                 break;
             case 2:
                 chars[i] ^= 92;
                 break;
             case 3:
                 chars[i] ^= 98;
                 break;
             default:
                 chars[i] ^= 116;
             }
        }
         return new String(chars);
    }

}
