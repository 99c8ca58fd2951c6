package com.torrorix.jdbc.driver.file;

import com.torrorix.jdbc.driver.file.base.AbstractResultSetMetaData;
import java.sql.SQLException;
import java.util.Iterator;

public class FileResultSetMetaData extends AbstractResultSetMetaData {
    private FileTable table;
    private ColumnInfo[] columns;
    private String[] columnNames;
    private String[] columnLabels;
    private int[] columnIndexes;

    FileResultSetMetaData(final FileTable table, final String[] columnNames, final String[] columnLabels) throws SQLException {
        super();
        final boolean flagEnabled = FileTable.flagEnabled;
        this.table = table;
        this.columns = new ColumnInfo[columnNames.length];
        this.columnIndexes = new int[columnNames.length];
        int i = 0;
        // when the flag is set, the first pass skips the bounds check
        boolean checkBounds = !flagEnabled;
        while (true) {
            if (checkBounds) {
                if (i >= columnNames.length) {
                    this.columnNames = columnNames;
                    this.columnLabels = columnLabels;
                    return;
                }
            }
            checkBounds = true;
            ColumnInfo columnInfo = null;
            int position = 0;
            final Iterator iterator = table.getColumns().iterator();
            // when the flag is set, the first pass skips the hasNext check
            boolean checkNext = !flagEnabled;
            while (true) {
                if (checkNext && !iterator.hasNext()) {
                    break;
                }
                checkNext = true;
                final ColumnInfo candidate = (ColumnInfo) iterator.next();
                if (candidate.getName().equalsIgnoreCase(columnNames[i])) {
                    columnInfo = candidate;
                    break;
                }
                ++position;
            }
            if (columnInfo == null) {
                throw new SQLException(new StringBuffer(decodeString("")).append(columnNames[i]).toString(), null, 7000);
            }
            this.columns[i] = columnInfo;
            this.columnIndexes[i] = position;
            ++i;
        }
    }
    
    int getColumnIndex(final int n) {
        return this.columnIndexes[n - 1];
    }

    public int getColumnCount() throws SQLException {
        return this.columns.length;
    }

    public int getColumnType(final int n) throws SQLException {
        this.checkColumn(n);
        return mapSqlType(this.columns[n - 1].getType());
    }

    public String getColumnTypeName(final int n) throws SQLException {
        this.checkColumn(n);
        return this.typeName(this.columns[n - 1].getType());
    }

    private String typeName(final int n) {
        switch (n) {
            case 0: {
                return decodeString("");
            }
            case 1: {
                return decodeString("");
            }
            case 6: {
                return decodeString("");
            }
            case 24: {
                return decodeString("");
            }
            case 4: {
                return decodeString("");
            }
            case 3: {
                return decodeString("");
            }
            case 7: {
                return decodeString("");
            }
            case 8: {
                return decodeString("");
            }
            case 9: {
                return decodeString("");
            }
            case 5: {
                return decodeString("");
            }
            case 17: {
                return decodeString("");
            }
            case 2: {
                return decodeString("");
            }
            case 13: {
                return decodeString("");
            }
            case 14: {
                return decodeString("");
            }
            case 16: {
                return decodeString("");
            }
            case 15: {
                return decodeString("");
            }
            case 10: {
                return decodeString("");
            }
            case 18: {
                return decodeString("");
            }
            case 23: {
                return decodeString("");
            }
            case 21: {
                return decodeString("");
            }
            case 22: {
                return decodeString("");
            }
            case 20: {
                return decodeString("");
            }
            case 19: {
                return decodeString("");
            }
            default: {
                return decodeString("");
            }
        }
    }
    
    private static int mapSqlType(final int n) throws SQLException {
        dateType: {
            switch (n) {
                case 0:
                case 1:
                case 5:
                case 6:
                case 17:
                case 24: {
                    break;
                }
                case 2: {
                    break dateType;
                }
                case 3:
                case 4:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23: {
                    return java.sql.Types.NUMERIC;
                }
                default: {
                    throw new SQLException(decodeString(""), null, 7000);
                }
            }
            return java.sql.Types.VARCHAR;
        }
        return java.sql.Types.DATE;
    }
    
    private void checkColumn(final int i) throws SQLException {
        if (i > this.getColumnCount()) {
            throw new SQLException(new StringBuffer(decodeString("")).append(i).append(decodeString("")).append(this.getColumnCount()).toString(), null, 7000);
        }
        if (i <= 0) {
            throw new SQLException(new StringBuffer(decodeString("")).append(i).append(decodeString("")).append(i).toString(), null, 7000);
        }
    }

    public int getPrecision(final int n) throws SQLException {
        this.checkColumn(n);
        return this.columns[n - 1].getPrecision();
    }
    
    public int getScale(final int n) throws SQLException {
        this.checkColumn(n);
        return this.columns[n - 1].getScale();
    }
    
    public String getColumnLabel(final int n) throws SQLException {
        this.checkColumn(n);
        return this.columnLabels[n - 1];
    }
    
    public String getColumnName(final int n) throws SQLException {
        this.checkColumn(n);
        return this.columnNames[n - 1];
    }

    public String getTableName(final int n) throws SQLException {
        return this.table.getName();
    }
    
    public int isNullable(final int n) throws SQLException {
        return columnNullableUnknown;
    }
    
    public FileTable getTable() {
        return this.table;
    }
    
    public ColumnInfo[] getColumns() {
        return this.columns;
    }
    
    public String[] getColumnNames() {
        return this.columnNames;
    }
    
    public String[] getColumnLabels() {
        return this.columnLabels;
    }

    public int getColumnDisplaySize(final int n) throws SQLException {
        return this.getPrecision(n);
    }
    
    private static String decodeString(final String s) {
        final char[] charArray = s.toCharArray();
        for (int i = charArray.length, j = 0; j != i; ++j) {
            final char c;
            switch (j % 5) {
                case 0: {
                    c = 'M';
                    break;
                }
                case 1: {
                    c = '5';
                    break;
                }
                case 2: {
                    c = '\u007f';
                    break;
                }
                case 3: {
                    c = '\u001e';
                    break;
                }
                default: {
                    c = '\u0002';
                    break;
                }
            }
            charArray[j] = (char)(charArray[j] ^ c);
        }
        return new String(charArray);
    }
}
