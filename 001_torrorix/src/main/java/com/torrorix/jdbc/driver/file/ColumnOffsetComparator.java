/*
 * Orders ColumnInfo objects by ascending offset, and equal offsets compare as 0. It compares the
 * offsets directly instead of subtracting them, so offsets far apart cannot overflow the result.
 */
package com.torrorix.jdbc.driver.file;

import java.util.Comparator;

public class ColumnOffsetComparator implements Comparator
{
  public int compare(final Object o, final Object o2) {
    final int offset = ((ColumnInfo)o).getOffset();
    final int offset2 = ((ColumnInfo)o2).getOffset();
    return (offset < offset2) ? -1 : ((offset == offset2) ? 0 : 1);
  }
}
