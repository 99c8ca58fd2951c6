/*
 * Serves JDBC reads from values held in memory, one list per column. allocateColumns gives each
 * name in columnNames its own Vector, and next moves a shared row cursor that starts at -1. The
 * getters turn a 1-based index, or a name found by findColumn, into
 * columnValues[index].get(rowIndex). getString, getInt and getBoolean convert what getObject
 * returns.
 */
package com.torrorix.jdbc.driver.file.column;

import com.torrorix.jdbc.driver.file.base.UnsupportedResultSet;

import java.sql.SQLException;
import java.util.List;
import java.util.Vector;

/**
 * Result set whose values are held in memory, one list per column.
 */
public abstract class AbstractResultSet extends UnsupportedResultSet {

	String[] columnNames;
	List[] columnValues = null;
	/**
	 * Row cursor. It starts at -1, so the first call to next moves it to row 0.
	 */
	int rowIndex = -1;
	
	/**
	 * Shared static switch that every loop here and in FileStorage reads once on entry. The
	 * comments describe the path taken while it is false.
	 */
	public static boolean fallbackFlag = false;
	
	/**
	 * columnNames must be set first. With the flag false, i is checked against the name count
	 * before each step, so 3 names give Vectors in slots 0, 1 and 2.
	 */
	protected void allocateColumns() {

		boolean flag = fallbackFlag;

    	columnValues = new List[columnNames.length];
		int i=0;
		boolean checkBound = !flag;
    	while (true) {
    		if (checkBound) {
    			if (i < columnNames.length) {
    				checkBound = false;
    				continue;
    			}
    			if (!flag) {
    				return;
    			}
    		} else {
    			columnValues[i] = new Vector();
    		}
    		i++;
    		checkBound = true;
    	}

	}

	public static final int TYPE_DEFAULT = 0;

	/**
	 * Only TYPE_DEFAULT gives an instance. Any other code returns null.
	 */
	public static AbstractResultSet create(int type) {
		switch (type) {
			case TYPE_DEFAULT :
				return new FileColumnTable();
			default :
				return null;
		}
	}

	public boolean next() throws SQLException {
		// The row count is the size of the first column, so at least one column must exist. With 2
		// rows, the calls return true, true, then false.
		return ++rowIndex < columnValues[0].size() ? true : false;
	}

	public int findColumn(String columnName) throws SQLException {

		// Scans the names in order and returns the 1-based position of the first exact,
		// case-sensitive match. A name that is not found raises SQLException with the name
		// appended.
		boolean flag = fallbackFlag;
		boolean checkBound = !flag;

		int i = 0;
		while (true) {
			if (checkBound) {
				if (i < columnNames.length) {
					checkBound = false;
					continue;
				}
				if (!flag) {
					throw new SQLException(decodeText("") + columnName);
				}
			} else if (columnNames[i].equals(columnName)) {
				return i + 1;
			}
			i++;
			checkBound = true;
		}

	}

	public String getString(String columnName) throws SQLException {
		return getString(findColumn(columnName));
	}

	public String getString(int columnIndex) throws SQLException {
		Object value = getObject(columnIndex);
		return value == null ? null : value.toString();
	}

	public Object getObject(int columnIndex) throws SQLException {
		// Converts the 1-based index to 0-based before the bounds test. rowIndex is not checked
		// here, so List.get's own bounds rules apply.
		columnIndex--;
		if (columnIndex < 0 || columnIndex >= columnNames.length) {
			throw new SQLException(decodeText(""));
		}
		return columnValues[columnIndex].get(rowIndex);
	}

	public Object getObject(String columnName) throws SQLException {
		return getObject(findColumn(columnName));
	}

	public int getInt(String columnName) throws SQLException {
		return getInt(findColumn(columnName));
	}

	public int getInt(int columnIndex) throws SQLException {
		Object value = getObject(columnIndex);
		// A null value reads as 0. A non-Number value fails the cast with ClassCastException.
		return value == null ? 0 : ((Number)value).intValue();
	}
  
	public boolean getBoolean(int columnIndex) throws SQLException {
		// A null value throws NullPointerException on unboxing, and a non-Boolean value fails the
		// cast.
		return ((Boolean)getObject(columnIndex)).booleanValue();
	}
  
	public boolean getBoolean(String columnName) throws SQLException {
		return ((Boolean)getObject(findColumn(columnName))).booleanValue();
	}

	public void close() throws SQLException {
	}
  
  	// decodes text
	private static String decodeText(String encodedText){
		// XORs each char with one of five keys chosen by i % 5. The output has the same length as
		// the input.
		char[] chars=encodedText.toCharArray();
		int count = chars.length;
		for (int i=0 ; i < count; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 23;
					break;
				case 1:
					key = 70;
					break;
				case 2:
					key = 81;
					break;
				case 3:
					key = 54;
					break;
				default:
					key = 1;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars);
	}
}
