package com.torrorix.jdbc.driver.file;

import static org.junit.jupiter.api.Assertions.*;

import com.torrorix.jdbc.driver.file.buffer.BytesValue;
import com.torrorix.jdbc.driver.file.io.writer.QueueingRowWriter;
import com.torrorix.jdbc.driver.file.filter.AccessOptions;
import com.torrorix.jdbc.driver.file.filter.DefaultAccessPolicy;
import com.torrorix.jdbc.driver.file.io.task.CreateFileTask;
import com.torrorix.jdbc.driver.file.io.task.DeleteFileTask;
import com.torrorix.jdbc.driver.file.io.task.DropTableTask;
import com.torrorix.jdbc.driver.file.io.task.QueryTask;
import com.torrorix.jdbc.driver.file.io.task.SetupTask;
import com.torrorix.jdbc.driver.file.queue.CharsetReader;
import com.torrorix.jdbc.driver.file.readahead.FixedLengthReader;
import com.torrorix.jdbc.driver.file.row.FixedRow;
import com.torrorix.jdbc.driver.file.row.RowLayout;
import com.torrorix.jdbc.driver.file.row.ScanRow;
import com.torrorix.jdbc.driver.file.row.StringRow;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Reading and writing records and the file tasks, joined as the driver joins them. */
class RecordFileTest {

    @TempDir
    File dir;

    FileConnection connection;

    @BeforeEach
    void connect() throws Exception {
        Class.forName("com.torrorix.jdbc.driver.file.FileDriver");
        connection = (FileConnection) DriverManager.getConnection("x=" + dir.getPath());
    }

    @AfterEach
    void close() throws SQLException {
        connection.close();
    }

    /** A table as FileStorage.parseTable/parseRecord build it: NAME (text of the given type) and QTY (number). */
    FileTable table(String content, int nameType, String recordEnd, String fieldEnd, int header) throws Exception {
        File file = new File(dir, "data.txt");
        Files.write(file.toPath(), content.getBytes(StandardCharsets.ISO_8859_1));
        FileTable table = new FileTable("ISO-8859-1");
        table.setName("DATA");
        table.setPath(file.getPath());
        table.setHeaderRecordsText(String.valueOf(header));
        table.setRecordDelimiter(recordEnd == null ? null : recordEnd.getBytes(StandardCharsets.ISO_8859_1));
        table.setFieldDelimiter(fieldEnd == null ? null : fieldEnd.getBytes(StandardCharsets.ISO_8859_1));
        table.setRecordLength(fieldEnd == null ? 0 : 1);
        table.setColumns(new ArrayList());
        table.setAuxColumns(new ArrayList());
        table.getColumns().add(column(table, "NAME", nameType, 0, 6));
        table.getColumns().add(column(table, "QTY", 3, 6, 4));
        return table;
    }

    ColumnInfo column(FileTable table, String name, int type, int offset, int width) {
        ColumnInfo column = new ColumnInfo();
        column.setConstraints(new Vector());
        column.setFormat(table.getSeparator());
        column.setName(name);
        column.setDisplayName(name);
        column.setType(type);
        column.setOffset(offset);
        column.setWidth(width);
        column.setConverter(new AccessOptions(true, true).createReader(table, column));
        return column;
    }

    ResultSet query(FileTable table) throws SQLException {
        QueryTask task = new QueryTask(connection, table, connection.createStatement(),
            new FileResultSetMetaData(table, new String[] {"NAME", "QTY"}, new String[] {"NAME", "QTY"}));
        task.close();
        return task.getResultSet();
    }

    String read(ResultSet rs) throws SQLException {
        StringBuilder rows = new StringBuilder();
        while (rs.next()) {
            rows.append(rs.getString("NAME")).append('=').append(rs.getBigDecimal(2)).append(';');
        }
        return rows.toString();
    }

    @Test
    void aFixedLengthFileReadsAsTypedValuesAfterItsHeader() throws Exception {
        ResultSet rs = query(table("NAME  QTY Alpha 12  Beta  -3.5", 1, null, null, 1));

        assertTrue(rs.next());
        assertEquals("Alpha", rs.getObject(1));
        assertEquals(new BigDecimal("12"), rs.getObject(2));
        assertEquals(12, rs.getInt("QTY"));
        assertEquals(12L, rs.getLong(2));
        assertTrue(rs.next());
        assertEquals("Beta", rs.getString(1));
        assertEquals(-3.5, rs.getDouble(2));
        assertFalse(rs.next());
        assertNull(rs.getWarnings());
    }

    @Test
    void delimitedFilesReadWithBothReadersWithoutAnExtraRowAndCountRecordsThatDoNotConvert() throws Exception {
        // "->" after a value ending in '-' (a partial match); a number that does not convert; a closing newline
        String content = "NAME->QTY\nAlpha-->12\nGamma->x\nBeta->-3.5\n";
        for (short flags : new short[] {0, 2}) {
            FileTable table = table(content, 6, "\n", "->", 1);
            table.setFlags(flags);
            ResultSet rs = query(table);

            assertEquals("Alpha-=12;Beta=-3.5;", read(rs), "reader " + flags);
            assertNotNull(rs.getWarnings(), "reader " + flags);
        }
    }

    @Test
    void aValueFilterKeepsTheRecordsWithTheColumnsValue() throws Exception {
        FileTable table = table("Alpha 12  Beta  34  ", 1, null, null, 0);
        ColumnInfo name = (ColumnInfo) table.getColumns().get(0);
        table.setConstrained(true);
        name.getConstraints().add(new DefaultAccessPolicy().createReader(table, name).parse("Beta"));

        assertEquals("Beta=34;", read(query(table)));
    }

    @Test
    void aMissingFileGivesAnSqlException() throws Exception {
        FileTable table = table("", 1, null, null, 0);
        table.setPath(new File(dir, "missing.txt").getPath());

        assertEquals(7000, assertThrows(SQLException.class, () -> query(table)).getErrorCode());
    }

    @Test
    void aFixedLengthRecordHandedOverInPartsReadsWhole() throws Exception {
        byte[] data = "Alpha 12  Beta  34  ".getBytes(StandardCharsets.ISO_8859_1);
        RowCursor reader = new FixedLengthReader(new RowLayout(table("", 1, null, null, 0)),
            new SequenceInputStream(new ByteArrayInputStream(data, 0, 4), new ByteArrayInputStream(data, 4, 16)));

        assertEquals("Alpha", reader.nextRow().getValue(0));
        assertEquals(new BigDecimal("34"), reader.nextRow().getValue(1));
        assertNull(reader.nextRow());
    }

    @Test
    void delimitedFieldsKeepTheirOwnLengthAndColumn() throws Exception {
        // a packed-decimal column: +012, then -034 at the end of the file
        FileTable binary = table("Alpha;\u0001\u002C\nBeta;\u0003\u004D", 6, "\n", ";", 0);
        binary.getColumns().set(1, column(binary, "QTY", 11, 6, 4));
        binary.setFlags((short) 2);
        assertEquals("Alpha=12;Beta=-34;", read(query(binary)));

        // an empty name before the separator
        FileTable tokens = table(";12\nBeta;-3.5\n", 6, "\n", ";", 0);
        tokens.setFlags((short) 1);
        assertEquals("=12;Beta=-3.5;", read(query(tokens)));
    }

    @Test
    void cachedWritesReadThroughABufferThatEndsItsThreadAtTheEndAndOnClose() throws Exception {
        connection.cacheWrites = true;
        assertEquals("Alpha=12;Beta=34;", read(query(table("Alpha 12  Beta  34  ", 1, null, null, 0))));
        assertEnds("RecordFillerThread");

        ResultSet rs = query(table("Alpha 12  ".repeat(7000), 1, null, null, 0));
        assertTrue(rs.next());
        Thread filler = thread("RecordFillerThread");
        while (filler.getState() != Thread.State.WAITING) {
            Thread.sleep(10); // until its next 3000 records wait to be taken
        }
        rs.close();
        assertEnds("RecordFillerThread");
    }

    Thread thread(String className) {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getSimpleName().equals(className)) {
                return thread;
            }
        }
        return null;
    }

    void assertEnds(String className) throws InterruptedException {
        Thread thread = thread(className);
        if (thread != null) {
            thread.join(5000);
            assertFalse(thread.isAlive());
        }
    }

    @Test
    void aRecordIsAppendedFromValuesThroughTheColumnConverters() throws Exception {
        FileTable table = table("Alpha 12  \n", 1, "\n", null, 0);
        Row row = new FixedRow(new RowLayout(table), new Object[] {"Beta", new BigDecimal("-3.5")}, -1, true);

        new SetupTask(connection, row, table).close();
        connection.closeFile(table.getPath());

        assertEquals("Alpha 12  \nBeta  -3.5\n", Files.readString(new File(table.getPath()).toPath()));
    }

    @Test
    void cachedWritesAppendDelimitedRecordsAndEndTheFlushThreadOnClose() throws Exception {
        connection.cacheWrites = true;
        FileTable table = table("", 5, "\n", ";", 0);
        RowLayout layout = new RowLayout(table);

        connection.openFile(table);
        connection.writeRecord(new ScanRow(layout, new Object[] {"Alpha", new BigDecimal("12")}, -1).getCurrentCell(), table.getPath());
        connection.writeRecord(new ScanRow(layout, new Object[] {"Beta", null}, -1).getCurrentCell(), table.getPath());
        connection.closeFile(table.getPath());

        assertEquals("Alpha;12\nBeta;\n", Files.readString(new File(table.getPath()).toPath()));
        assertEnds("FlushThread");
    }

    @Test
    void rowsGiveTheValueLastSetAndACloneChangesAlone() throws Exception {
        RowLayout layout = new RowLayout(table("", 6, "\n", ";", 0));
        Row row = new ScanRow(layout, new Object[] {"Alpha", new BigDecimal("12")}, -1);
        Row copy = (Row) row.clone();
        copy.setValue(0, "Beta");
        assertEquals("Alpha", row.getValue(0));
        assertEquals("Beta", copy.getValue(0));

        StringRow read = new StringRow(layout, 0);
        read.setValue(0, "Alpha");
        assertEquals("Alpha", read.getValue(0));
    }

    @Test
    void theFileTasksCreateEmptyAndDeleteAFile() throws Exception {
        File file = new File(dir, "new.txt");

        new CreateFileTask(file.getPath()).close();
        assertTrue(file.exists());
        Files.writeString(file.toPath(), "Alpha 12  ");
        new DropTableTask(file.getPath(), connection).close();
        assertEquals(0, file.length());
        new DeleteFileTask(file.getPath()).close();
        assertFalse(file.exists());
    }

    @Test
    void theFileTasksRefuseToCreateAnExistingFileOrDeleteAMissingOne() throws Exception {
        File file = new File(dir, "new.txt");
        file.createNewFile();

        assertEquals(7000, assertThrows(SQLException.class, () -> new CreateFileTask(file.getPath()).close()).getErrorCode());
        file.delete();
        assertEquals(7000, assertThrows(SQLException.class, () -> new DeleteFileTask(file.getPath()).close()).getErrorCode());
    }

    @Test
    void aQueuedWriteThatFailsGoesOnWithTheRowsAfterItAndTheFlushGivesTheFailure() throws Exception {
        List written = new ArrayList();
        RecordWriter target = new RecordWriter() {
            public void writeCell(ByteSequence cell) throws IOException {
                if (cell.toArray()[0] == 'A') {
                    throw new IOException("disk full");
                }
                written.add(new String(cell.toArray(), StandardCharsets.ISO_8859_1));
            }

            public void flush() {
            }
        };
        QueueingRowWriter writer = new QueueingRowWriter(target);

        for (String row : new String[] {"Alpha", "Beta", "Gamma"}) {
            try {
                writer.writeCell(new BytesValue(row.getBytes(StandardCharsets.ISO_8859_1)));
            } catch (IOException e) {
                // the failure of an earlier row may show here already
            }
        }

        assertEquals("disk full", assertThrows(IOException.class, writer::flush).getMessage());
        assertEquals(List.of("Beta", "Gamma"), written);
    }

    @Test
    void delimitedTextIsReadWholeWhenACharTakesMoreBytesThanOneReadGives() throws Exception {
        String text = "a\u00e9\uD83D\uDE00b";
        // one byte per read, as a pipe may give them
        CharsetReader reader = new CharsetReader(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)) {
            public int read(byte[] b, int off, int len) {
                return super.read(b, off, Math.min(len, 1));
            }
        }, "UTF-8");
        StringBuilder read = new StringBuilder();
        for (int c; (c = reader.read()) != -1; )
            read.append((char) c);
        assertEquals(text, read.toString());
    }
}
