/*
 * Builds, for each column, the chain of converters that turns a field's raw bytes into a Java
 * value, choosing the chain from the column's numeric type code and the table's encoding. The end
 * flag given to the constructor becomes a mode passed to every StringConverter it creates, and the
 * column's default value, when present, supplies the decimal separator. Every chain returned is
 * wrapped in a NullSafeTransform. Construction may invert the static DefaultAccessPolicy.altFlag,
 * which createReader also reads.
 */
package com.torrorix.jdbc.driver.file.filter;

import com.torrorix.file1.conversion.BigDecimalConverter;
import com.torrorix.file1.conversion.Converter;
import com.torrorix.file1.conversion.FixedWidthConverter;
import com.torrorix.file1.conversion.SignedBigDecimalConverter;
import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.file1.transform.CompositeTransform;
import com.torrorix.file1.transform.NullSafeTransform;
import com.torrorix.jdbc.driver.file.ColumnInfo;
import com.torrorix.jdbc.driver.file.FileTable;
import com.torrorix.jdbc.driver.file.ReaderFactory;
import com.torrorix.jdbc.driver.file.codec.transform.DecimalStringCodec;
import com.torrorix.file1.transform.IdentityTransform;
import com.torrorix.jdbc.driver.file.codec.transform.PackedDecimalConverter;
import com.torrorix.jdbc.driver.file.codec.transform.StringConverter;

public class AccessOptions implements ReaderFactory
{
    private int startMode;
    /**
     * 0 when the constructor's end argument is true, otherwise 1; handed to each StringConverter
     * built by createReader.
     */
    private int endMode;
    
    public AccessOptions(boolean start, boolean end) {
        super();
        final boolean alt = DefaultAccessPolicy.altFlag;
        startMode = (start ? 0 : 2);
        endMode = (end ? 0 : 1);
        // With a non-zero CheckException.checkCount, each new instance inverts the shared flag, so
        // two constructions in a row restore its earlier value.
        if (CheckException.checkCount != 0) {
            DefaultAccessPolicy.altFlag = !alt;
        }
    }
    
    public Converter createReader(final FileTable filetable, final ColumnInfo column) {
        final boolean alt = DefaultAccessPolicy.altFlag;
        // The first character of the column's default value is reused as the decimal separator,
        // falling back to '.' when there is none; an empty default value makes charAt(0) throw
        // StringIndexOutOfBoundsException.
        final char decimalsChar = (column.getDefaultValue() == null) ? '.' : column.getDefaultValue().charAt(0);
        CompositeTransform decimalTransform = new CompositeTransform(new Converter[] { new BigDecimalConverter(decimalsChar) });
        // Built up front because types 1 and 6 both reuse this decode-then-fix-width chain.
        final CompositeTransform fixedStringTransform = new CompositeTransform(new Converter[] { new StringConverter(filetable.getEncoding(), this.endMode), new FixedWidthConverter(column.getWidth()) });
        CompositeTransform innerTransform;
        switch (column.getType()) {
            case 0: {
                innerTransform = new CompositeTransform(new Converter[] { new StringConverter(filetable.getEncoding(), this.endMode) });
                break;
            }
            case 1: {
                innerTransform = fixedStringTransform;
                break;
            }
            case 2: {
                innerTransform = new CompositeTransform(new Converter[0]);
                break;
            }
            case 13:
            case 14:
            case 15:
            case 16: {
                // Types 14 and 16 set the leading flag and types 13 and 14 use the signed decimal
                // converter, so 13 is signed without it, 15 is unsigned without it and 16 is
                // unsigned with it.
                final boolean leading = column.getType() == 14 || column.getType() == 16;
                final boolean includeSign = column.getType() == 14 || column.getType() == 13;
                // Unlike the other string steps, this StringConverter is also given the column
                // width and a space pad byte.
                innerTransform = new CompositeTransform(new Converter[] { new StringConverter(filetable.getEncoding(), column.getWidth(), leading, (byte) ' ', this.endMode), includeSign ? (Converter) new SignedBigDecimalConverter(decimalsChar) : new BigDecimalConverter(decimalsChar) });
                break;
            }
            case 3:
            case 4: {
                final CompositeTransform stringTransform = new CompositeTransform(new Converter[] { new StringConverter(filetable.getEncoding(), this.endMode) });
                // Types 3 and 4 nest a string-only chain inside the outer chain ahead of the
                // decimal step.
                innerTransform = new CompositeTransform(new Converter[] { stringTransform, new BigDecimalConverter(decimalsChar) });
                break;
            }
            // Remaining types build a three-slot chain of base step, decoder and decimal step;
            // slots a type leaves unset stay null, so type 7 yields {null,
            // DecimalStringCodec(false, true), BigDecimalConverter} and an unknown type yields
            // three nulls.
            default: {
                Converter baseTransform = null;
                Converter decoder = null;
                switch (column.getType()) {
                    case 5: {
                        baseTransform = new StringConverter(filetable.getEncoding(), this.endMode);
                        decoder = new IdentityTransform();
                        decimalTransform = null;
                        break;
                    }
                    case 6: {
                        baseTransform = fixedStringTransform;
                        decoder = new IdentityTransform();
                        decimalTransform = null;
                        break;
                    }
                    case 7: {
                        decoder = new DecimalStringCodec(false, true);
                        break;
                    }
                    case 8: {
                        decoder = new DecimalStringCodec(false, false);
                        break;
                    }
                    case 9: {
                        decoder = new DecimalStringCodec(true, true);
                        break;
                    }
                    case 10: {
                        decoder = new DecimalStringCodec(true, false);
                        break;
                    }
                    case 11: {
                        decoder = new PackedDecimalConverter(true);
                        break;
                    }
                    case 12: {
                        decoder = new PackedDecimalConverter(false);
                        break;
                    }
                    default: {
                        decimalTransform = null;
                        break;
                    }
                }
                innerTransform = new CompositeTransform(new Converter[] { baseTransform, decoder, decimalTransform });
                break;
            }
        }
        if (innerTransform == null) {
            return null;
        }
        // supportNulls is constant true, so callers receive the NullSafeTransform wrapper.
        final boolean supportNulls = true;
        if (supportNulls) {
            return new NullSafeTransform(innerTransform);
        }
        if (alt) {
            CheckException.checkCount++;
        }
        return innerTransform;
    }
}
