/*
 * Reports, for a Row, every column whose layout type is 0 and whose value either cannot be read
 * or, as text, is longer than the layout column's maximum length. Each problem becomes a Binding
 * on the row: read failures are flagged false and overlong values are flagged true. The result is
 * null when nothing is found, otherwise an array in column order.
 */
package com.torrorix.jdbc.driver.file.io.check;

import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.jdbc.driver.file.Binding;
import com.torrorix.jdbc.driver.file.KeyExtractor;
import com.torrorix.jdbc.driver.file.Row;
import com.torrorix.jdbc.driver.file.row.RowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks that the values of the specified Row's columns with mode 0 are not
 * longer than the maximum length of the specified layout column.
 */
public class LengthCheck implements KeyExtractor
{
    /**
     * File columns rules.
     */
    private RowLayout rules;

    /**
     * Create LengthCheck with the specified file column rules.
     */
    public LengthCheck(RowLayout rules)
    {
        this.rules = rules;
    }

    @Override
    public Binding[] getIndexKeys(Row row)
    {
        List keys = null;
        // Loops over the layout's columns but reads the row at the same index, so the row must
        // have at least as many columns as the layout.
        for (int i = 0; i < this.rules.getColumns().length; i++)
        {
            if (this.rules.getColumns()[i].getType() == 0)
            {
                Object value = null;
                try
                {
                    value = row.getValue(i);
                } 
                catch (CheckException exc)
                {
                    if (keys == null)
                    {
                        keys = new ArrayList();
                    }

                    keys.add(new Binding(row, exc.getMessage(), false));
                }

                // A failed read leaves value null, so that column is reported once for the failure
                // and skipped here; for example, a maximum length of 5 and the value "abcdef"
                // gives 6 > 5 and a binding.
                if (value != null
                    && value.toString().length() > this.rules.getColumns()[i].getLength())
                {
                    if (keys == null)
                    {
                        keys = new ArrayList();
                    }

                    keys.add(new Binding(row, decodeString("").concat(value.toString()), true));
                }
            }
        }

        return keys == null ? null : (Binding[]) keys.toArray(new Binding[0]);
    }
    
	/**
	 * XORs each character with a five-entry key, cycling through the key by position; the output
	 * has the same length as the input.
	 */
	private static String decodeString(String str) {
		char[] chars = str.toCharArray();
		int length = chars.length;
		char[] keys = new char[]{0x55, 0x1E, 0x70, 0x40, 0x0A};
		for(int i = 0; i < length; i++){
			chars[i] = (char)(chars[i] ^ keys[i % keys.length]);
		}
		return new String(chars);
	}
}
