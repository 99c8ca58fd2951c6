/*
 * Loads the driver, connects to the folder named by the first argument and prints the driver
 * version. It then describes a table in code for stock.txt in that folder, creates the file empty,
 * appends one record through SetupTask and prints what the file holds. The helper column fills in
 * each ColumnInfo before asking AccessOptions for its converter, so the converter is set last.
 */
import com.torrorix.jdbc.driver.file.ColumnInfo;
import com.torrorix.jdbc.driver.file.FileConnection;
import com.torrorix.jdbc.driver.file.FileTable;
import com.torrorix.jdbc.driver.file.filter.AccessOptions;
import com.torrorix.jdbc.driver.file.io.task.CreateFileTask;
import com.torrorix.jdbc.driver.file.io.task.SetupTask;
import com.torrorix.jdbc.driver.file.row.FixedRow;
import com.torrorix.jdbc.driver.file.row.RowLayout;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.util.ArrayList;

/** Connects to a folder, creates a data file in it, appends a record and prints the file. Argument: the folder. */
public class FileDriverExample {

    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        // Loading the class registers the driver with DriverManager, as FileDriverTest checks;
        // without it getConnection finds no driver for the URL.
        Class.forName("com.torrorix.jdbc.driver.file.FileDriver");
        FileConnection connection = (FileConnection) DriverManager.getConnection("x=" + args[0]);
        DatabaseMetaData metaData = connection.getMetaData();
        System.out.println("driver " + metaData.getDriverMajorVersion() + "." + metaData.getDriverMinorVersion());

        // The table a description would give: NAME (text, 6 wide) and QTY (number, 4 wide), one record a line.
        FileTable table = new FileTable("UTF-8");
        table.setPath(new File(args[0], "stock.txt").getPath());
        table.setRecordDelimiter("\n".getBytes("UTF-8"));
        table.setColumns(new ArrayList());
        table.getColumns().add(column(table, "NAME", 1, 0, 6));
        // NAME takes bytes 0 to 5 and QTY bytes 6 to 9, so each record is 10 bytes before its
        // newline.
        table.getColumns().add(column(table, "QTY", 3, 6, 4));

        // CreateFileTask refuses a file that already exists, so a second run on the same folder
        // fails here.
        new CreateFileTask(table.getPath()).close();
        Object[] values = {"Alpha", new BigDecimal("12")};
        new SetupTask(connection, new FixedRow(new RowLayout(table), values, -1, true), table).close();
        connection.close();
        System.out.print(Files.readString(new File(table.getPath()).toPath()));
    }

    static ColumnInfo column(FileTable table, String name, int type, int offset, int width) {
        ColumnInfo column = new ColumnInfo(name);
        column.setType(type);
        column.setOffset(offset);
        column.setWidth(width);
        column.setConverter(new AccessOptions(true, true).createReader(table, column));
        return column;
    }
}
