/*
 * Checks FileMetaData through a real connection, and FileResultSetMetaData on a table built in
 * code.
 */
package com.torrorix.jdbc.driver.file;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileMetaDataTest {

    @TempDir
    File dir;

    private Connection connect() throws Exception {
        Class.forName("com.torrorix.jdbc.driver.file.FileDriver");
        return DriverManager.getConnection("x=" + dir.getPath());
    }

    @Test
    void metaDataGivesConnectionUrlVersionsAndTypeInfoRows() throws Exception {
        Connection connection = connect();
        DatabaseMetaData meta = connection.getMetaData();
        assertSame(connection, meta.getConnection());
        // The URL comes back exactly as passed to DriverManager.
        assertEquals("x=" + dir.getPath(), meta.getURL());
        assertEquals(10, meta.getDriverMajorVersion());
        assertEquals(1, meta.getDriverMinorVersion());

        ResultSet types = meta.getTypeInfo();
        ArrayList typeAndPrecision = new ArrayList();
        while (types.next()) {
            // Columns 2 and 3 of a getTypeInfo row are DATA_TYPE and PRECISION in JDBC, so 12/0 is
            // VARCHAR, 91/10 is DATE with precision 10 and 2/0 is NUMERIC.
            typeAndPrecision.add(types.getInt(2) + "/" + types.getInt(3));
            assertEquals("", types.getString(1));
            assertNull(types.getString(4));          // LITERAL_PREFIX: a null cell
            assertEquals((short) 1, types.getObject(7)); // NULLABLE: a Short cell
            assertEquals(1, types.getInt(7));
            assertTrue(types.getBoolean(8));
            // JDBC's getInt gives 0 for a null cell.
            assertEquals(0, types.getInt(16));       // SQL_DATA_TYPE: a null cell
        }
        assertEquals(Arrays.asList("12/0", "12/0", "91/10", "2/0", "12/0", "12/0", "2/0", "2/0",
            "2/0", "2/0", "2/0", "2/0", "2/0", "2/0", "2/0", "2/0"), typeAndPrecision);
    }

    @Test
    void typeInfoRefusesAnUnknownColumn() throws Exception {
        ResultSet types = connect().getMetaData().getTypeInfo();
        types.next();
        // An unknown column name is refused, with the name itself as the message.
        assertEquals("NO_SUCH", assertThrows(SQLException.class, () -> types.getString("NO_SUCH")).getMessage());
        // A getTypeInfo row has 18 columns in JDBC, so index 19 is out of range.
        assertThrows(SQLException.class, () -> types.getObject(19));
    }

    @Test
    void resultSetMetaDataGivesTheColumnsScale() throws Exception {
        ColumnInfo a = new ColumnInfo("A");
        ColumnInfo b = new ColumnInfo("B");
        b.setScale(2);
        b.setIndex(5);
        FileTable table = new FileTable("UTF-8");
        table.setColumns(new ArrayList(Arrays.asList(a, b)));
        // getScale(1) gives 2, B's scale, though B is the table's second column with index 5, so
        // the metadata finds the column by the name given.
        FileResultSetMetaData meta = new FileResultSetMetaData(table, new String[] {"B"}, new String[] {"B"});
        assertEquals(2, meta.getScale(1));
    }
}
