/*
 * Checks ListResultSet, which serves rows of Object arrays under the given column names. The tests
 * cover metadata, reads by name and by 1-based index, null tracking, moving back with absolute,
 * and refusal of a value it cannot convert.
 */
package com.torrorix.jdbc.driver.file.queue;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;

class ListResultSetTest {

    @Test
    void rowsInValuesAndMetaDataOut() throws Exception {
        ArrayList rows = new ArrayList();
        rows.add(new Object[] {"a", Integer.valueOf(1)});
        rows.add(new Object[] {null, "7"});
        ResultSet rs = new ListResultSet(new String[] {"NAME", "COUNT"}, rows);

        ResultSetMetaData meta = rs.getMetaData();
        assertEquals(2, meta.getColumnCount());
        assertEquals("COUNT", meta.getColumnName(2));

        assertTrue(rs.next());
        assertEquals("a", rs.getString("NAME"));
        // The stored value is an Integer, while getShort below reads the String "7", so both kinds
        // are converted.
        assertEquals(1, rs.getInt(2));
        assertTrue(rs.next());
        assertNull(rs.getObject(1));
        assertTrue(rs.wasNull());
        assertEquals(7, rs.getShort("COUNT"));
        assertFalse(rs.wasNull());
        assertFalse(rs.next());
        // After next has run past the last row, absolute(1) returns to the first row.
        assertTrue(rs.absolute(1));
        assertEquals("a", rs.getString("NAME"));
    }

    @Test
    void aValueOfAnotherClassIsRefused() throws Exception {
        ArrayList rows = new ArrayList();
        rows.add(new Object[] {new java.util.Date()});
        ResultSet rs = new ListResultSet(new String[] {"WHEN"}, rows);
        rs.next();
        // A Date cannot be read as an int, and the SQLException carries error code 7000.
        assertEquals(7000, assertThrows(SQLException.class, () -> rs.getInt(1)).getErrorCode());
    }
}
