/*
 * Builds FileTable metadata from a text description. parseTable cuts out the text between two
 * outer markers, normalizes its line separators and keeps the lines between the first two marker
 * lines. It then reads header key/value lines into table settings and a status, and sets the
 * record length from that status or rejects it. The remaining lines are grouped into column
 * blocks, and parseRecord turns each block into a ColumnInfo. That ColumnInfo gets its converter
 * from validator and its constraint values from valueReader. findTable runs parseTable and
 * rethrows each checked failure as SQLException with vendor code 7000.
 */
package com.torrorix.jdbc.driver.file.column;

import com.torrorix.file1.conversion.Converter;
import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.file1.conversion.error.UnknownTypeException;
import com.torrorix.jdbc.driver.file.ColumnInfo;
import com.torrorix.jdbc.driver.file.FileTable;
import com.torrorix.jdbc.driver.file.FileTableLookup;
import com.torrorix.jdbc.driver.file.ReaderFactory;
import com.torrorix.jdbc.driver.file.error.FileDriverException;
import com.torrorix.jdbc.driver.file.error.FileDriverMessageException;
import com.torrorix.jdbc.driver.file.queue.SqlUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Parses a table description into a FileTable metadata object.
 *
 * The description holds a header section with key/value lines describing the table,
 * followed by one block per column. Each block is parsed via <code>parseRecord</code>
 * into a ColumnInfo.
 */
public class FileStorage implements FileTableLookup {

    static final String TOKEN = "";
    /**
     * Passed to every FileTable built and to SqlUtil.hexToBytesWithCharset for the delimiters.
     */
    private String filePath;
    /**
     * Factory whose createReader gives each column its converter once the whole block is read. A
     * null result is rejected.
     */
    private ReaderFactory validator;
    /**
     * Factory that makes a fresh reader for each constraint part. Each part's parsed result goes
     * into the column's constraint list.
     */
    private ReaderFactory valueReader;
    /**
     * Copied into each built table through setBasePath.
     */
    private String charset = null;
    /**
     * Copied into each built table through setFlags.
     */
    private short blockSize = 0;

    public FileStorage(String filePath, ReaderFactory validator, ReaderFactory valueReader, String charset, short blockSize) {
        this.filePath = filePath;
        this.validator = validator;
        this.valueReader =
        valueReader;
        this.charset = charset;
        this.blockSize = blockSize;
    }

    /**
     * Parses a single column block, line by line, as key/value pairs.
     * When all lines are read, the column's reader is built from the factory.
     *
     * @param context      the enclosing FileTable
     * @param columnData   raw text containing the column key/value pairs
     * @return the assembled ColumnInfo
     * @throws IOException           if reading the text fails
     * @throws FileDriverException   if a line has no key/value separator
     * @throws UnknownTypeException       if no reader can be created for the column
     * @throws CheckException        propagated from the ReaderFactory
     */
    public ColumnInfo parseRecord(FileTable context, String columnData) throws IOException, FileDriverException, UnknownTypeException, CheckException {
        // Snapshot of the shared flag taken on entry, so one call keeps a single path even if the
        // static changes later.
        boolean flag = AbstractResultSet.fallbackFlag;
        ColumnInfo column = new ColumnInfo();

        // Starts with an empty constraint list. The format defaults to the table's separator until
        // a format line overrides it.
        column.setConstraints(new Vector());
        column.setFormat(context.getSeparator());
        BufferedReader reader = new BufferedReader(new StringReader(columnData));
        lines:
        while(true)
        {
            String rawLine;
            // End of block. The converter is made only now, so it sees the final type, width,
            // format and other settings.
            if((rawLine = reader.readLine()) == null)
            {
                Converter fieldReader = validator.createReader(context, column);
                if(!flag)
                {
                    if(fieldReader == null)
                    {
                        throw new UnknownTypeException(decodeText("") + column.getType() + decodeText(""));
                    }
                    column.setConverter(fieldReader);
                    return column;
                }
                continue;
            }
            String line = rawLine.trim();
            entry:
            while(true)
            {
                String current = line;
                String value;
                do
                {
                    // Blank lines are skipped. A non-blank line without the separator text throws
                    // FileDriverException.
                    if(current.length() == 0 && !flag)
                        continue lines;
                    int separator = line.indexOf("");
                    if(separator < 0)
                        throw new FileDriverException();
                    // Splits at the first separator. The key is upper-cased, so key matching
                    // ignores case. The value keeps its text after the separator unchanged.
                    String key = line.substring(0, separator).toUpperCase();
                    value = line.substring(separator + 1);
                    // Each recognized key sets one field and then jumps to the next line, so the
                    // first matching key test wins.
                    if(key.equals(decodeText("")))
                    {
                        column.setName(value.toString().toUpperCase());
                        column.setDisplayName(column.getName());
                        if(!flag)
                        {
                            continue lines;
                        }
                    }
                    if(key.equals(decodeText("")))
                    {
                        column.setType(ColumnInfo.typeCodeOf(value.toString()));
                        if(!flag)
                        {
                            continue lines;
                        }
                    }
                    if(key.equals(decodeText("")))
                    {
                        // An empty value stores -1. Non-numeric text throws NumberFormatException,
                        // which is unchecked and not declared here.
                        if(value == null || value.length() < 1)
                        {
                            column.setOffset(-1);
                            if(!flag)
                                continue lines;
                        }
                        column.setOffset(Integer.valueOf(value.toString()).intValue());
                        if(!flag)
                            continue lines;
                    }
                    if(key.equals(decodeText("")))
                    {
                        if(value == null || value.length() < 1)
                        {
                            column.setIndex(0);
                            if(!flag)
                                continue lines;
                        }
                        // The text holds a 1-based index and the stored value is 0-based, so 3
                        // becomes 2. An empty value stores 0.
                        column.setIndex(Integer.valueOf(value.toString()).intValue() - 1);
                        if(!flag)
                            continue lines;
                    }
                    if(key.equals(decodeText("")))
                    {
                        if(value == null || value.length() < 1)
                        {
                            // An empty width stores -1. Non-numeric text throws
                            // NumberFormatException.
                            column.setWidth(-1);
                            if(!flag)
                                continue lines;
                        }
                        column.setWidth(Integer.valueOf(value.toString()).intValue());
                        if(!flag)
                            continue lines;
                    }
                    if(key.equals(decodeText("")))
                    {
                        // Any constraint line marks the whole table as constrained.
                        context.setConstrained(true);
                        nullability:
                        {
                            // A matching prefix sets the nullability and removes 5 characters. The
                            // first prefix sets non-nullable and skips the second test.
                            if(value.startsWith(decodeText("")))
                            {
                                column.setNullable(false);
                                value = value.substring(5);
                                if(!flag)
                                    break nullability;
                            }
                            if(value.startsWith(decodeText("")))
                            {
                                column.setNullable(true);
                                value = value.substring(5);
                            }
                        }
                        // split the remaining text into constraint parts
                        int start = 0;
                        // Walks the parts between successive separator occurrences. Each non-blank
                        // part is parsed and appended. If the separator sits at position 0 of the
                        // first search, it does not split: the whole remaining value becomes one
                        // part.
                        int end = value.indexOf("");
                        boolean checkEnd = !flag;
                        while(true)
                        {
                            String part;
                            int partLength;
                            if(checkEnd)
                            {
                                if(end > 0)
                                {
                                    checkEnd = false;
                                    continue;
                                }
                                // Tail after the last separator. A blank tail adds nothing, and
                                // either way parsing moves on to the next line.
                                part = value.substring(start);
                                partLength = part.trim().length();
                                if(!flag)
                                {
                                    if(partLength > 0)
                                    {
                                        column.getConstraints().add(valueReader.createReader(context, column).parse(part));
                                        if(flag)
                                            continue entry;
                                        if(flag)
                                            break;
                                    }
                                    continue lines;
                                }
                            } else
                            {
                                part = value.substring(start, end);
                                partLength = part.trim().length();
                            }
                            if(partLength > 0)
                            {
                                column.getConstraints().add(valueReader.createReader(context, column).parse(part));
                            }
                            // The next part begins just past the separator just used.
                            start = end + 1;
                            end = value.indexOf("", start);
                            checkEnd = true;
                        }
                    }
                    if(key.equals(decodeText("")))
                    {
                        // The default value is stored as raw text.
                        column.setDefaultValue(value.toString());
                        if(!flag)
                            continue lines;
                    }
                    if(key.equals(decodeText("")))
                    {
                        // Replaces the default format set from the table separator.
                        column.setFormat(value);
                        if(!flag)
                            continue lines;
                    }
                    if(key.equals(decodeText("")))
                    {
                        try
                        {
                            // Unlike offset or width, non-numeric length text is not an error. It
                            // stores 0.
                            column.setLength(Integer.parseInt(value.toString()));
                            continue lines;
                        }
                        catch(NumberFormatException numberformatexception)
                        {
                            column.setLength(0);
                            if(!flag)
                                continue lines;
                        }
                    }
                    if(key.equals(decodeText("")))
                    {
                        if(value == null || value.length() < 1)
                        {
                            // An empty precision stores -1. Non-numeric text throws
                            // NumberFormatException.
                            column.setPrecision(-1);
                            if(!flag)
                                continue lines;
                        }
                        column.setPrecision(Integer.valueOf(value.toString()).intValue());
                        if(!flag)
                            continue lines;
                    }
                    if(key.equals(decodeText("")))
                    {
                        if(value == null || value.length() < 1)
                        {
                            // An empty scale stores -1. Non-numeric text throws
                            // NumberFormatException.
                            column.setScale(-1);
                            if(!flag)
                                continue lines;
                        }
                        column.setScale(Integer.valueOf(value.toString()).intValue());
                        if(!flag)
                            continue lines;
                    }
                    // Unknown keys are ignored. Only the key-flag key reaches the keyed test
                    // below.
                    if(!key.equals(decodeText("")))
                        continue lines;
                    current = value;
                } while(flag);
                // The column is keyed only when the value equals the compared text, and not keyed
                // otherwise. The break returns control to the outer line loop.
                if(current != null && value.equals(""))
                {
                    column.setKeyed(true);
                    if(!flag)
                        break;
                }
                column.setKeyed(false);
                break;
            }
        }
    }

    /**
     * Reads the complete description, extracts the header and all column blocks,
     * and returns a fully populated FileTable instance.
     *
     * @param tabContent the complete description text
     * @return the parsed metadata for the table, or null if there is no header
     * @throws IOException          on low-level read errors
     * @throws FileDriverException  if the section markers are missing or a line is malformed
     * @throws FileDriverMessageException when the header carries an unexpected status
     * @throws UnknownTypeException     propagated from parseRecord
     * @throws CheckException       propagated from the ReaderFactory
     */
    public FileTable parseTable(String tabContent) throws IOException, FileDriverException, FileDriverMessageException, UnknownTypeException, CheckException {
        // Snapshot of the shared flag. The comments below describe the path taken while it is
        // false.
        boolean flag = AbstractResultSet.fallbackFlag;
        FileTable result = null;
        // Collects the captured lines that the header and column stages then read.
        StringBuffer fileText = new StringBuffer();
        boolean inSection = false;
        // Both outer markers must be found, or FileDriverException is thrown at the end. If the
        // end marker lies before the start marker plus its length, substring throws
        // StringIndexOutOfBoundsException.
        int start = tabContent.indexOf(decodeText(""));
        int end = tabContent.indexOf(decodeText(""));
        if(start >= 0 && end >= 0)
        {
            String section = tabContent.substring(start + new String(decodeText("")).length(), end);
            // When the section contains the separator text, it is normalized and filtered by
            // marker lines. Otherwise the whole section is taken after a prefix.
            if(section.indexOf(decodeText("")) > -1)
            {
                // normalize the line separators, then keep the lines between the first two section markers
                StringBuffer normalized = new StringBuffer(section.length());
                int position = 0;
                while(true)
                {
                    int found;
                    int next;
                    int step;
                    // Each separator occurrence becomes "\n", and position moves past it by the
                    // separator's length. When none remain, the tail is appended and the
                    // normalized text is scanned.
                    if((found = section.indexOf(decodeText(""), position)) == -1)
                    {
                        next = position;
                        step = section.length();
                        if(!flag)
                        {
                            if(next < step)
                            {
                                normalized.append(section.substring(position));
                            }
                            BufferedReader sectionReader = new BufferedReader(new StringReader(normalized.toString()));
                            String sectionLine;
                            while((sectionLine = sectionReader.readLine()) != null)
                            {
                                // The first marker-prefixed line opens capture and the second ends
                                // it. Lines before the first marker are dropped.
                                if(sectionLine.startsWith(decodeText("")))
                                {
                                    if(!inSection)
                                    {
                                        inSection = true;
                                        continue;
                                    }
                                    break;
                                }
                                // Runs once per captured line, because it breaks right after
                                // appending the line.
                                while(inSection)
                                {
                                    if(!flag)
                                    {
                                        fileText.append(sectionLine).append("\n");
                                        break;
                                    }
                                }
                            }
                            // Leaves the normalization loop after its single scan.
                            break;
                        }
                    } else
                    {
                        normalized.append(section.substring(position, found)).append("\n");
                        next = found;
                        step = decodeText("").length();
                    }
                    position = next + step;
                }
            } else
            {
                fileText.append(decodeText("")).append(section);
            }
            String marker = decodeText("");
            // An empty capture, or one starting with the marker text, builds no table, so null is
            // returned.
            if(!fileText.toString().startsWith(marker) && fileText.length() > 0)
            {
                // Each table carries filePath, charset as its base path and blockSize as its
                // flags.
                FileTable fileTable = new FileTable(filePath);
                String record = "";
                // Header status that later decides the record length or rejects the header.
                String status = "";
                fileTable.setBasePath(charset);
                fileTable.setFlags(blockSize);
                BufferedReader tableReader = new BufferedReader(new StringReader(fileText.toString()));
                while(true)
                {
                    String line;
                    header:
                    {
                        invalid:
                        {
                            FileTable target;
                            single:
                            {
                                multiple:
                                {
                                    boolean matched;
                                    // Header lines are read until a line starts with the block
                                    // marker. Other lines are split into key and value as in
                                    // parseRecord, with blank lines skipped.
                                    if((line = tableReader.readLine()) != null)
                                    {
                                        matched = line.startsWith(decodeText(""));
                                        if(!flag)
                                        {
                                            if(!matched)
                                            {
                                                String trimmed = line.trim();
                                                if(trimmed.length() == 0 && !flag)
                                                    continue;
                                                int separator = trimmed.indexOf("");
                                                if(separator < 0)
                                                    throw new FileDriverException();
                                                String key = trimmed.substring(0, separator).toUpperCase();
                                                String value = trimmed.substring(separator + 1);
                                                if(key.equals(decodeText("")))
                                                {
                                                    fileTable.setName(value);
                                                    if(!flag)
                                                        continue;
                                                }
                                                if(key.equals(decodeText("")))
                                                {
                                                    fileTable.setPath(value);
                                                    if(!flag)
                                                        continue;
                                                }
                                                if(key.equals(decodeText("")))
                                                {
                                                    status = value;
                                                    if(!flag)
                                                        continue;
                                                }
                                                if(key.equals(decodeText("")))
                                                {
                                                    // Empty delimiter values leave the delimiter unset.
                                                    // Others are converted by
                                                    // SqlUtil.hexToBytesWithCharset.
                                                    if(value.length() <= 0)
                                                        continue;
                                                    fileTable.setFieldDelimiter(SqlUtil.hexToBytesWithCharset(value, filePath));
                                                    if(flag)
                                                        break multiple;
                                                    if(!flag)
                                                        continue;
                                                }
                                                if(key.equals(decodeText("")))
                                                {
                                                    if(value.length() <= 0)
                                                        continue;
                                                    fileTable.setRecordDelimiter(SqlUtil.hexToBytesWithCharset(value, filePath));
                                                    if(flag)
                                                        break multiple;
                                                    if(!flag)
                                                        continue;
                                                }
                                                if(key.equals(decodeText("")))
                                                {
                                                    fileTable.setHeaderRecordsText(value);
                                                    if(!flag)
                                                        continue;
                                                }
                                                if(key.equals(decodeText("")))
                                                {
                                                    fileTable.setQuotes(value);
                                                    if(!flag)
                                                        continue;
                                                }
                                                // This separator becomes each column's default
                                                // format in parseRecord.
                                                if(key.equals(decodeText("")))
                                                {
                                                    target = fileTable;
                                                    if(!flag)
                                                    {
                                                        target.setSeparator(value);
                                                        continue;
                                                    }
                                                    break single;
                                                }
                                                continue;
                                            }
                                            // Reaching the first block marker, or the end of
                                            // input, compares the status against a single value to
                                            // choose the next step.
                                            matched = status.equals("");
                                        }
                                    } else
                                    {
                                        // With no block marker, column reading still runs, finds
                                        // no lines and returns a table with no columns.
                                        matched = status.equals("");
                                    }
                                    // A match sets record length 0 and goes straight to reading
                                    // columns.
                                    if(matched)
                                    {
                                        fileTable.setRecordLength(0);
                                        if(!flag)
                                            break header;
                                    }
                                }
                                // Otherwise the status must equal one of two compared texts, which
                                // sets record length 1. Any other status jumps to
                                // FileDriverMessageException carrying that status.
                                if(!status.equals("") && !status.equals(""))
                                {
                                    break invalid;
                                }
                                target = fileTable;
                            }
                            target.setRecordLength(1);
                            if(!flag)
                                break header;
                        }
                        throw new FileDriverMessageException(status);
                    }
                    // Fresh lists, so the aux list holds only this table's columns.
                    fileTable.setColumns(new ArrayList());
                    fileTable.setAuxColumns(new ArrayList());
                    // collect the lines of each column block and parse it when the next block starts
                    boolean readNext = !flag;
                    // Reads lines into record. A block-marker line closes the block: record is
                    // parsed, added and cleared, and the marker line itself is not stored. At end
                    // of input, a non-empty record is parsed as the last column.
                    while(true)
                    {
                        int recordSize;
                        if(readNext)
                        {
                            if((line = tableReader.readLine()) != null)
                            {
                                readNext = false;
                                continue;
                            }
                            recordSize = record.length();
                            if(!flag)
                            {
                                if(recordSize > 0)
                                    fileTable.getColumns().add(parseRecord(fileTable, record));
                                result = fileTable;
                                break;
                            }
                        } else
                        {
                            // Here recordSize is only a 1/0 signal that this line starts a new
                            // block.
                            recordSize = line.startsWith(decodeText("")) ? 1 : 0;
                        }
                        if(recordSize != 0)
                        {
                            ColumnInfo column = parseRecord(fileTable, record);
                            fileTable.getColumns().add(column);
                            // Columns whose type code is any of 17 through 24 are also added to
                            // the aux list.
                            if(column.getType() == 17 || column.getType() == 18 || column.getType() == 23 || column.getType() == 22 || column.getType() == 20 || column.getType() == 21 || column.getType() == 19 || column.getType() == 24)
                            {
                                fileTable.getAuxColumns().add(column);
                            }
                            record = "";
                            if(!flag)
                            {
                                readNext = true;
                                continue;
                            }
                        }
                        record += line + "\n";
                        readNext = true;
                    }
                    // Leaves the header loop once all column blocks are parsed.
                    break;
                }
            }
            // When CheckException.enabled is nonzero, the shared flag is set to the opposite of
            // this call's entry snapshot, which changes the path of later calls.
            if(CheckException.enabled != 0)
                AbstractResultSet.fallbackFlag = !flag;
            return result;
        }
        // Reached when either outer marker is missing.
        throw new FileDriverException();
    }

    /**
     * Rethrows each checked failure as SQLException with a null SQLState and vendor code 7000. IO
     * and check messages get a text prefix. A null result from parseTable is returned as is.
     */
    public FileTable findTable(String tabContent) throws SQLException {
        try
        {
            return parseTable(tabContent);
        }
        catch(IOException ioexception)
        {
            throw new SQLException(decodeText("") + ioexception.getMessage(), null, 7000);
        }
        catch(FileDriverException drivfileexception)
        {
            throw new SQLException(drivfileexception.getMessage(), null, 7000);
        }
        catch(FileDriverMessageException drivfilemessageexception)
        {
            throw new SQLException(drivfilemessageexception.getMessage(), null, 7000);
        }
        catch(UnknownTypeException unknowntypeexception)
        {
            throw new SQLException(unknowntypeexception.getMessage(), null, 7000);
        }
        catch(CheckException checkexception){
            throw new SQLException(decodeText("") + checkexception.getMessage(), null, 7000);
        }
    }

    // decodes text
    private static String decodeText(String encodedText)
    {
        // Same position-keyed XOR as in AbstractResultSet, with its own five keys.
        char[] chars = encodedText.toCharArray();
        int count  = chars.length;
        for(int i = 0; i < count; i++)
        {
            int key;
            switch(i % 5)
            {
                case 0:
                    key = 88;
                    break;
                case 1:
                    key = 118;
                    break;
                case 2:
                    key = 116;
                    break;
                case 3:
                    key = 61;
                    break;
                default:
                    key = 88;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }

        return new String(chars);
    }
}
