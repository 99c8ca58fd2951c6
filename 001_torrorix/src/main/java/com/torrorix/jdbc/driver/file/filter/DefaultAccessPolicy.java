/*
 * Maps a column's type code to one bare converter with no string decoding step: identity for 0 and
 * 5, fixed width for 1 and 6, an empty composite for 2, and a BigDecimalConverter for the numeric
 * codes. Type codes not listed also get IdentityTransform. The static altFlag, which AccessOptions
 * reads and may flip, changes how the switch exits.
 */
package com.torrorix.jdbc.driver.file.filter;

import com.torrorix.file1.conversion.Converter;
import com.torrorix.file1.conversion.BigDecimalConverter;
import com.torrorix.file1.conversion.FixedWidthConverter;
import com.torrorix.file1.transform.CompositeTransform;
import com.torrorix.file1.transform.IdentityTransform;
import com.torrorix.jdbc.driver.file.ColumnInfo;
import com.torrorix.jdbc.driver.file.FileTable;
import com.torrorix.jdbc.driver.file.ReaderFactory;

public class DefaultAccessPolicy implements ReaderFactory
{
    /**
     * Read once per createReader call; when true, each case's reader is discarded and the default
     * branch's IdentityTransform is returned for every type.
     */
    public static boolean altFlag;
    
    public Converter createReader(final FileTable filetable, final ColumnInfo column) {
        final boolean alt = altFlag;
        Converter reader;
        // While altFlag is set, each case falls through into the next one.
        switch (column.getType()) {
            case 0:
            case 5: {
                reader = new IdentityTransform();
                if (!alt) {
                    return reader;
                }
            }
            case 1:
            case 6: {
                reader = new FixedWidthConverter(column.getWidth());
                if (!alt) {
                    return reader;
                }
            }
            case 2: {
                reader = new CompositeTransform(new Converter[0]);
                if (!alt) {
                    return reader;
                }
            }
            case 3:
            case 4:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16: {
                // The decimal separator is the first character of the column's default value, or
                // '.' when that is null.
                final char decimalsChar = (column.getDefaultValue() == null) ? '.' : column.getDefaultValue().charAt(0);
                reader = new BigDecimalConverter(decimalsChar);
                if (!alt) {
                    return reader;
                }
            }
            default: {
                reader = new IdentityTransform();
                return reader;
            }
        }
    }
}
