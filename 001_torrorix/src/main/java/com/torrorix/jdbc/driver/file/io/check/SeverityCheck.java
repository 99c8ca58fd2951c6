/*
 * Reads every column of a row only to catch CheckExceptions, and handles each failing column by
 * its configured severity. A non-zero severity clears the column value to null. Any severity other
 * than 2 also adds a Binding whose name carries the column index and the exception message,
 * flagged true only for severity 1. So 0 reports without clearing, 1 clears and reports, and 2
 * clears silently. Returns null when no column fails.
 */
package com.torrorix.jdbc.driver.file.io.check;

import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.jdbc.driver.file.Binding;
import com.torrorix.jdbc.driver.file.KeyExtractor;
import com.torrorix.jdbc.driver.file.Row;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks for exceptions in the row and returns those as keys for the related
 * data.
 */
public class SeverityCheck implements KeyExtractor
{
    /**
     * Column severities for all columns in a row.
     */
    private int[] severities;

    /**
     * Global flag shared by the checks of this package.
     */
    public static int flag = 0;
    
    /**
     * Create SeverityCheck check with the specified severity for each column
     * index.
     */
    public SeverityCheck(int[] severities)
    {
        this.severities = severities;
    }

    @Override
    public Binding[] getIndexKeys(Row row)
    {
        List keys = null;
        // The severities array is indexed by row column, so it needs at least
        // row.getColumns().length entries.
        for (int i = 0; i < row.getColumns().length; i++)
        {
            try
            {
                // The value is discarded; the call serves only to raise a CheckException for this
                // column.
                row.getValue(i);
            } 
            catch (CheckException exc)
            {
                if (this.severities[i] != 0)
                {
                    try
                    {
                        row.setValue(i, null);
                    } 
                    catch (CheckException fatalExc)
                    {
                        // Inconceivable!
                        fatalExc.printStackTrace();
                    }
                }

                if (this.severities[i] != 2)
                {
                    if (keys == null)
                    {
                        keys = new ArrayList();
                    }
                    
                    // For example, severity 1 on column 3 yields a name made of a decoded piece,
                    // 3, another decoded piece and the message, flagged true.
                    keys.add(new Binding(row,  
                        new StringBuffer(decodeString(""))
                            .append(i).append(decodeString("")).append(exc.getMessage()).toString(),
                        this.severities[i] == 1));                
                }
            }
        }

        return keys == null ? null : (Binding[]) keys.toArray(new Binding[0]);
    }
    
	private static String decodeString(String str) {
		char[] chars = str.toCharArray();
		int length = chars.length;
		char[] keys = new char[]{0x34, 0x25, 0x57, 0x6F, 0x0A};
		for(int i = 0; i < length; i++){
			chars[i] = (char)(chars[i] ^ keys[i % keys.length]);
		}
		return new String(chars);
	}
}
