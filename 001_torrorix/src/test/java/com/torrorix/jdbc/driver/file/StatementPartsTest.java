/*
 * Exercises pieces that the file driver's statements depend on, each through a FileConnection
 * opened fresh on an empty temporary directory. The tests cover the value resolver chain, a batch
 * of file tasks run by ResultSetTracker, parsing a column block with FileStorage.parseRecord, and
 * FilePreparedStatement.setDouble. The last test replaces private fields by reflection, so
 * setDouble runs without a real table and the value it passes on can be captured.
 */
package com.torrorix.jdbc.driver.file;

import static org.junit.jupiter.api.Assertions.*;

import com.torrorix.jdbc.driver.file.column.FileStorage;
import com.torrorix.jdbc.driver.file.error.FileDriverStateException;
import com.torrorix.jdbc.driver.file.io.task.CreateFileTask;
import com.torrorix.jdbc.driver.file.io.task.DeleteFileTask;
import com.torrorix.jdbc.driver.file.io.task.DropTableTask;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// What Statement and PreparedStatement rest on past FileStorage.findTable (which never ends with hidden strings "").
class StatementPartsTest {

    /**
     * JUnit supplies a new empty directory for each test, so files written by one test never reach
     * another.
     */
    @TempDir
    File dir;

    FileConnection connection;

    @BeforeEach
    void connect() throws Exception {
        // Loads and initialises FileDriver before DriverManager is asked for a connection.
        Class.forName("com.torrorix.jdbc.driver.file.FileDriver");
        // The cast is needed because the tests call FileConnection's own getters, such as
        // getResolver and getStorage.
        connection = (FileConnection) DriverManager.getConnection("x=" + dir.getPath());
    }

    @Test
    void eachResolverThatCannotReadTheTextHandsOnToTheNext() throws Exception {
        ValueResolver chain = connection.getResolver();
        // Each assertion feeds one form of text: empty text gives null, quoted text keeps its
        // comma, whole numbers become Long, decimals become BigDecimal with their scale, and
        // unreadable text throws.
        assertNull(chain.resolve(""));
        assertEquals("a,b", chain.resolve("'a,b'"));
        assertEquals(Long.valueOf(42), chain.resolve("42"));
        assertEquals(new BigDecimal("1.50"), chain.resolve("1.50"));
        assertThrows(FileDriverStateException.class, () -> chain.resolve("abc"));
    }

    @Test
    void aBatchOfFileTasksRunsEachTaskAndGivesItsCountsAndTotal() throws Exception {
        File created = new File(dir, "created.dat");
        File deleted = new File(dir, "deleted.dat");
        File emptied = new File(dir, "emptied.dat");
        Files.write(deleted.toPath(), new byte[] {1});
        Files.write(emptied.toPath(), new byte[] {1, 2});
        List batch = new ArrayList(Arrays.asList(
            new CreateFileTask(created.getPath()),
            new DeleteFileTask(deleted.getPath()),
            new DropTableTask(emptied.getPath(), connection)));
        ResultSetTracker tracker = new ResultSetTracker();
        // This count is left over from earlier work, so the test can show that collectCounts
        // resets it to 0.
        tracker.setCount(7);

        // Each task yields 0 in its own slot, in batch order.
        assertArrayEquals(new int[] {0, 0, 0}, tracker.collectCounts(batch));

        assertEquals(0, tracker.getCount());
        assertNull(tracker.getResultSet());
        // collectCounts empties the list it is given, so a caller cannot run the same batch again.
        assertTrue(batch.isEmpty());
        assertTrue(created.exists());
        assertFalse(deleted.exists());
        assertEquals(0, emptied.length());
    }

    @Test
    void aColumnBlockNamesTheColumnAndGetsItsConverter() throws Exception {
        FileTable table = new FileTable("UTF-8");
        table.setSeparator(";");
        // With hidden keys "" each line splits at 0: its key is "" and the rest after one character names the column.
        ColumnInfo column = ((FileStorage) connection.getStorage()).parseRecord(table, "=id\n\n  =amount \n");
        assertEquals("AMOUNT", column.getName());
        assertEquals("AMOUNT", column.getDisplayName());
        assertEquals(";", column.getFormat());
        assertTrue(column.getConstraints().isEmpty());
        assertNotNull(column.getConverter());
    }

    @Test
    void aDoubleParameterIsSetAsTheDecimalItPrints() throws Exception {
        // The table lookup stands in for FileStorage; the parameter row records the value it is given.
        field(FileConnection.class, "storage").set(connection, (FileTableLookup) sql -> new FileTable("UTF-8"));
        // The empty SQL is accepted because storage now returns a new FileTable for any text.
        FilePreparedStatement statement = new FilePreparedStatement(connection, "");
        Object[] value = new Object[1];
        field(FilePreparedStatement.class, "params").set(statement, Proxy.newProxyInstance(Row.class.getClassLoader(),
            new Class[] {Row.class}, (row, method, args) -> value[0] = args[1]));
        ((Map) field(FilePreparedStatement.class, "paramIndexes").get(statement)).put(0, 0);

        statement.setDouble(1, 0.1);

        // BigDecimal.equals also compares scale, so this passes only for 0.1 with scale 1, as
        // Double.toString prints it, and not for the long exact binary expansion that new
        // BigDecimal(0.1) would give.
        assertEquals(new BigDecimal("0.1"), value[0]);
    }

    /**
     * Returns the named declared field of type, made accessible so that private fields can be read
     * and set.
     */
    static Field field(Class type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
