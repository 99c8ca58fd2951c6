package com.torrorix.jdbc.driver.file;

import com.torrorix.file1.conversion.error.CheckException;

/**
 * A row is one record in a table.
 */
public interface Row extends Cloneable {
    /**
     * Returns information about the table this row belongs to.
     *
     * @return The file descriptor.
     */
    FileTable getFileDescriptor();
    
    /**
     * Returns the definition of the columns of this table.
     * 
     * @return The column definitions.
     */
    ColumnInfo[] getColumns();

    /**
     * Returns the value for the specified column.
     *
     * @param columnIndex The column index.
     * @return The column value.
     */
    Object getValue(int columnIndex) throws CheckException;

    /**
     * Returns the byte sequence for the specified column.
     *
     * @param columnIndex The column index.
     * @return The column value.
     */
    ByteSequence getColumn(int columnIndex);

    /**
     * Sets the value for the specified column.
     *
     * @param columnIndex The column index.
     * @param value       The new value.
     */
    void setValue(int columnIndex, Object value) throws CheckException;

    /**
     * Sets the byte sequence for the specified column.
     *
     * @param columnIndex The column index.
     * @param value       The new value.
     */
    void setCell(int columnIndex, ByteSequence value) throws CheckException;

    /**
     * Returns the byte sequence of the current cell.
     *
     * @return The current cell.
     */
    ByteSequence getCurrentCell();

    /**
     * Returns the index of this row in its file; the sinks key their counts and lines on it.
     * 
     * @return The row's index.
     */
    int getRowIndex();

    /**
     * Returns a copy of this row.
     * 
     * @return A copy of this row.
     */
    Object clone() throws CloneNotSupportedException;
}
