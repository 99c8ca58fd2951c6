/*
 * Builds a Converter for one column of a given FileTable.
 */
package com.torrorix.jdbc.driver.file;

import com.torrorix.file1.conversion.Converter;

public interface ReaderFactory
{
  Converter createReader(final FileTable table, final ColumnInfo column);
}
