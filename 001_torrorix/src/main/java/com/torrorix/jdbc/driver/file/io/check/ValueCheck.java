package com.torrorix.jdbc.driver.file.io.check;

import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.jdbc.driver.file.Binding;
import com.torrorix.jdbc.driver.file.KeyExtractor;
import com.torrorix.jdbc.driver.file.Row;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Checks an index in a row for a list of modes (not equal to, equal to, ignore)
 * and turns this into bindings for the relevant row. Multiple checks may occur
 * per row.
 */
public class ValueCheck implements KeyExtractor
{
    /**
     * Mode to ignore row value.
     */
    public static final int MODE_IGNORE = 0;

    /**
     * Mode to report a value that is not equal to an expected value.
     */
    public static final int MODE_NOT_EQUAL = 1;

    /**
     * Mode to report a value that is equal to an expected value.
     */
    public static final int MODE_EQUAL = 2;

    /**
     * Check mode for all columns in a row.
     */
    private int[] modes;

    /**
     * Expected values for each column index.
     */
    private List[] expected;

    /**
     * Create ValueCheck check with the specified mode and expected values for
     * each column index.
     */
    public ValueCheck(int[] modes, List[] expected)
    {
        this.modes = modes;
        this.expected = expected;
    }

    @Override
    public Binding[] getIndexKeys(Row row)
    {
        List keys = null;
        for (int i = 0; i < row.getColumns().length; i++)
        {
            List expectedValues = this.expected[i];
            
            if (expectedValues != null)
            {
                for (Iterator iter = this.expected[i].iterator(); iter.hasNext();) 
                {                
                	Object expectedValue = iter.next();
                    try
                    {
                        boolean isEqual = expectedValue.equals(row.getValue(i));                
                        boolean skip = (this.modes[i] == MODE_IGNORE) ||
                            (this.modes[i] == MODE_EQUAL && ! isEqual) ||
                            (this.modes[i] == MODE_NOT_EQUAL && isEqual);
                        if (! skip)
                        {
                            if (keys == null)
                            {
                                keys = new ArrayList();
                            }
                            
                            keys.add(new Binding(row, new StringBuffer(decodeString(""))
                                .append(i).append(decodeString("")).toString(), false));
                        }
                    } 
                    catch (CheckException exc)
                    {
                        if (keys == null)
                        {
                            keys = new ArrayList();
                        }
                        
                        keys.add(new Binding(row, new StringBuffer(decodeString("")).append(
                            exc.getMessage()).toString(), false));
                    }
                }
            }
        }

        return keys == null ? null : (Binding[]) keys.toArray(new Binding[0]);
    }
    
	private static String decodeString(String str) {
		char[] chars = str.toCharArray();
		int length = chars.length;
		char[] keys = new char[]{0x73, 0x4E, 0x21, 0x50, 0x08};
		for(int i = 0; i < length; i++){
			chars[i] = (char)(chars[i] ^ keys[i % keys.length]);
		}
		return new String(chars);
	}
}
