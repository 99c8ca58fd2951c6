/*
 * Checks that loading FileDriver registers it with DriverManager, and that the connection it gives
 * for an "x=" URL reports that folder, auto-commit and open state. Closing it with statements
 * still open succeeds, and a statement can be closed after that. A URL without a known property is
 * refused with error code 7000.
 */
package com.torrorix.jdbc.driver.file;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileDriverTest {

    @TempDir
    File dir;

    @Test
    void loadingTheDriverRegistersItAndConnectionsCloseWithOpenStatements() throws Exception {
        Class.forName("com.torrorix.jdbc.driver.file.FileDriver");
        Connection connection = DriverManager.getConnection("x=" + dir.getPath());
        assertTrue(connection instanceof FileConnection);
        assertEquals(dir.getPath(), ((FileConnection) connection).getBasePath());
        assertFalse(connection.isClosed());
        assertTrue(connection.getAutoCommit());
        // commit must not fail while auto-commit is on.
        connection.commit();
        Statement first = connection.createStatement();
        Statement second = connection.createStatement();
        connection.createStatement();
        assertSame(connection, first.getConnection());

        connection.close();

        assertTrue(connection.isClosed());
        second.close();
    }

    @Test
    void aUrlWithAnUnknownPropertyIsRefused() {
        SQLException refused = assertThrows(SQLException.class,
            () -> new FileDriver().connect("jdbc:file:/data", null));
        assertEquals(7000, refused.getErrorCode());
    }
}
