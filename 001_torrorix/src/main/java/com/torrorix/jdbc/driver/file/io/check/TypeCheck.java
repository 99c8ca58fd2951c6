/*
 * Flags any Row that is a ScanRow with a single Binding flagged false, and returns null for every
 * other row. It looks only at the row's runtime type, never at its values.
 */
package com.torrorix.jdbc.driver.file.io.check;

import com.torrorix.jdbc.driver.file.Binding;
import com.torrorix.jdbc.driver.file.KeyExtractor;
import com.torrorix.jdbc.driver.file.Row;
import com.torrorix.jdbc.driver.file.row.ScanRow;

/**
 * Reports every Row that is a ScanRow.
 */
public class TypeCheck implements KeyExtractor
{
    /**
     * Create TypeCheck.
     */
    public TypeCheck()
    {
    }

    public Binding[] getIndexKeys(Row row)
    {
        if (row instanceof ScanRow)
        {
            ScanRow scanRow = (ScanRow) row; 
            return new Binding[] { new Binding(scanRow, decodeString(""), false)};
        }
        else
        {
            return null;
        }
    }
    
	/**
	 * Applies a position-cycled XOR with a five-character key; the result has the input's length.
	 */
	private static String decodeString(String str) {
		char[] chars = str.toCharArray();
		int length = chars.length;
		char[] keys = new char[]{0x3B, 0x28, 0x3F, 0x3E, 0x60};
		for(int i = 0; i < length; i++){
			chars[i] = (char)(chars[i] ^ keys[i % keys.length]);
		}
		return new String(chars);
	}
}
