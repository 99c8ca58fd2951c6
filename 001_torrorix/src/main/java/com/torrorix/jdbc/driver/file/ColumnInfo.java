/*
 * Describes one column of a file-backed table: name, display name, numeric type code, offset and
 * width, length, precision, scale, format, default value, nullability, key flag, constraint list
 * and an optional Converter. The static methods typeCodeOf and typeName convert between type names
 * and the codes 0 to 24. Both read the same decoded string constants, so each code is paired with
 * one constant. isBinary and isFixedWidthType classify a column by fixed ranges of those codes.
 * Every setter except setDefaultValue stores its argument unchanged.
 */
package com.torrorix.jdbc.driver.file;

import com.torrorix.file1.conversion.Converter;

import java.util.List;

public class ColumnInfo
{
  public static final String STR_0 = "";
  public static final String STR_1 = "";
  /**
   * TYPE_UNKNOWN and TYPE_NONE share the value 0, and there is no separate TYPE_0. A new
   * ColumnInfo, whose type field defaults to 0, therefore reads as this code until setType is
   * called.
   */
  public static final int TYPE_UNKNOWN = 0;
  public static final int TYPE_NONE = 0;
  /**
   * Codes 1 to 24 are the values typeCodeOf can return and typeName accepts. isBinary tests the
   * range 7 to 12 and isFixedWidthType tests 13 to 16.
   */
  public static final int TYPE_1 = 1;
  public static final int TYPE_2 = 2;
  public static final int TYPE_3 = 3;
  public static final int TYPE_4 = 4;
  public static final int TYPE_5 = 5;
  public static final int TYPE_6 = 6;
  public static final int TYPE_7 = 7;
  public static final int TYPE_8 = 8;
  public static final int TYPE_9 = 9;
  public static final int TYPE_10 = 10;
  public static final int TYPE_11 = 11;
  public static final int TYPE_12 = 12;
  public static final int TYPE_13 = 13;
  public static final int TYPE_14 = 14;
  public static final int TYPE_15 = 15;
  public static final int TYPE_16 = 16;
  public static final int TYPE_17 = 17;
  public static final int TYPE_18 = 18;
  public static final int TYPE_19 = 19;
  public static final int TYPE_20 = 20;
  public static final int TYPE_21 = 21;
  public static final int TYPE_22 = 22;
  public static final int TYPE_23 = 23;
  public static final int TYPE_24 = 24;
  /**
   * STR_2 to STR_26 hold the encoded names for codes 0 to 24 in that order, and each is read
   * through decodeString. STR_27 is the fallback that typeName returns for codes outside 0 to 24.
   */
  public static final String STR_2 = "";
  public static final String STR_3 = "";
  public static final String STR_4 = "";
  public static final String STR_5 = "";
  public static final String STR_6 = "";
  public static final String STR_7 = "";
  public static final String STR_8 = "";
  public static final String STR_9 = "";
  public static final String STR_10 = "";
  public static final String STR_11 = "";
  public static final String STR_12 = "";
  public static final String STR_13 = "";
  public static final String STR_14 = "";
  public static final String STR_15 = "";
  public static final String STR_16 = "";
  public static final String STR_17 = "";
  public static final String STR_18 = "";
  public static final String STR_19 = "";
  public static final String STR_20 = "";
  public static final String STR_21 = "";
  public static final String STR_22 = "";
  public static final String STR_23 = "";
  public static final String STR_24 = "";
  public static final String STR_25 = "";
  public static final String STR_26 = "";
  public static final String STR_27 = "";
  public static final int FLAG_0 = 0;
  public static final int FLAG_1 = 1;
  public static final int FLAG_2 = 2;
  private String name;
  private String displayName;
  private int type;
  private int length;
  /**
   * ColumnOffsetComparator sorts columns on this value. In FileTable, offset plus width gives the
   * column's end position.
   */
  private int offset;
  private int width;
  private String format;
  private String defaultValue;
  private int scale;
  private int precision;
  private int index;
  private boolean nullable;
  /**
   * Raw List, stored and returned as the same reference with no copy made here.
   */
  private List constraints;
  private boolean keyed;
  private Converter converter = null;
  
  /**
   * Runs the no-argument constructor first and then sets only the name, so every other field keeps
   * its Java default.
   */
  public ColumnInfo(final String name) {
    this();
    this.name = name;
  }
  
  public ColumnInfo() {
  }
  
  /**
   * Compares the upper-cased input with each decoded constant for codes 0 to 24 in order and
   * returns the first code that matches. A null input or no match gives -1. The input string is
   * re-cased and the constant re-decoded at every step.
   */
  public static final int typeCodeOf(final String s) {
    if (s == null) {
      return -1;
    }
    if (s.toUpperCase().equals(decodeString(ColumnInfo.STR_2))) {
      return 0;
    }
    if (s.toUpperCase().equals(decodeString(ColumnInfo.STR_3))) {
      return 1;
    }
    if (s.toUpperCase().equals(decodeString(ColumnInfo.STR_4))) {
      return 2;
    }
    if (s.toUpperCase().equals(decodeString(ColumnInfo.STR_5))) {
      return 3;
    }
    // For code 4 alone, the input is lower-cased instead of upper-cased before the comparison.
    if (s.toLowerCase().equals(decodeString(ColumnInfo.STR_6))) {
      return 4;
    }
    if (s.toUpperCase().equals(decodeString(ColumnInfo.STR_7))) {
      return 5;
    }
    if (s.toUpperCase().equals(decodeString(ColumnInfo.STR_8))) {
      return 6;
    }
    if (s.toUpperCase().equals(decodeString(ColumnInfo.STR_9))) {
      return 7;
    }
    if (s.toUpperCase().equals(decodeString(ColumnInfo.STR_10))) {
      return 8;
    }
    if (s.toUpperCase().equals(decodeString(ColumnInfo.STR_11))) {
      return 9;
    }
    if (s.toUpperCase().equals(decodeString(ColumnInfo.STR_12))) {
      return 10;
    }
    if (s.toUpperCase().equals(decodeString(ColumnInfo.STR_13))) {
      return 11;
    }
    if (s.toUpperCase().equals(decodeString(ColumnInfo.STR_14))) {
      return 12;
    }
    if (s.toUpperCase().equals(decodeString(ColumnInfo.STR_15))) {
      return 13;
    }
    if (s.toUpperCase().equals(decodeString(ColumnInfo.STR_16))) {
      return 14;
    }
    if (s.toUpperCase().equals(decodeString(ColumnInfo.STR_17))) {
      return 15;
    }
    if (s.toUpperCase().equals(decodeString(ColumnInfo.STR_18))) {
      return 16;
    }
    if (s.toUpperCase().equals(decodeString(ColumnInfo.STR_19))) {
      return 17;
    }
    if (s.toUpperCase().equals(decodeString(ColumnInfo.STR_20))) {
      return 18;
    }
    if (s.toUpperCase().equals(decodeString(ColumnInfo.STR_21))) {
      return 19;
    }
    if (s.toUpperCase().equals(decodeString(ColumnInfo.STR_22))) {
      return 20;
    }
    if (s.toUpperCase().equals(decodeString(ColumnInfo.STR_23))) {
      return 21;
    }
    if (s.toUpperCase().equals(decodeString(ColumnInfo.STR_24))) {
      return 22;
    }
    if (s.toUpperCase().equals(decodeString(ColumnInfo.STR_25))) {
      return 23;
    }
    if (s.toUpperCase().equals(decodeString(ColumnInfo.STR_26))) {
      return 24;
    }
    return -1;
  }
  
  /**
   * Inverse of the table in typeCodeOf: 0 to 24 give decoded STR_2 to STR_26, so typeName(9)
   * decodes STR_11. A negative code takes the early return and gets decoded STR_27.
   */
  public static final String typeName(final int n) {
    if (n < 0) {
      return decodeString(ColumnInfo.STR_27);
    }
    if (n == 0) {
      return decodeString(ColumnInfo.STR_2);
    }
    if (n == 1) {
      return decodeString(ColumnInfo.STR_3);
    }
    if (n == 2) {
      return decodeString(ColumnInfo.STR_4);
    }
    if (n == 3) {
      return decodeString(ColumnInfo.STR_5);
    }
    if (n == 4) {
      return decodeString(ColumnInfo.STR_6);
    }
    if (n == 5) {
      return decodeString(ColumnInfo.STR_7);
    }
    if (n == 6) {
      return decodeString(ColumnInfo.STR_8);
    }
    if (n == 7) {
      return decodeString(ColumnInfo.STR_9);
    }
    if (n == 8) {
      return decodeString(ColumnInfo.STR_10);
    }
    if (n == 9) {
      return decodeString(ColumnInfo.STR_11);
    }
    if (n == 10) {
      return decodeString(ColumnInfo.STR_12);
    }
    if (n == 11) {
      return decodeString(ColumnInfo.STR_13);
    }
    if (n == 12) {
      return decodeString(ColumnInfo.STR_14);
    }
    if (n == 13) {
      return decodeString(ColumnInfo.STR_15);
    }
    if (n == 14) {
      return decodeString(ColumnInfo.STR_16);
    }
    if (n == 15) {
      return decodeString(ColumnInfo.STR_17);
    }
    if (n == 16) {
      return decodeString(ColumnInfo.STR_18);
    }
    if (n == 17) {
      return decodeString(ColumnInfo.STR_19);
    }
    if (n == 18) {
      return decodeString(ColumnInfo.STR_20);
    }
    if (n == 19) {
      return decodeString(ColumnInfo.STR_21);
    }
    if (n == 20) {
      return decodeString(ColumnInfo.STR_22);
    }
    if (n == 21) {
      return decodeString(ColumnInfo.STR_23);
    }
    if (n == 22) {
      return decodeString(ColumnInfo.STR_24);
    }
    if (n == 23) {
      return decodeString(ColumnInfo.STR_25);
    }
    if (n == 24) {
      return decodeString(ColumnInfo.STR_26);
    }
    // Codes above 24 fall through to here and share the same fallback as negative codes.
    return decodeString(ColumnInfo.STR_27);
  }
  
  public int getType() {
    return this.type;
  }
  
  public int getScale() {
    return this.scale;
  }
  
  public String getDisplayName() {
    return this.displayName;
  }
  
  public String getName() {
    return this.name;
  }
  
  public String getDefaultValue() {
    return this.defaultValue;
  }
  
  public int getWidth() {
    return this.width;
  }
  
  public int getOffset() {
    return this.offset;
  }
  
  public String getFormat() {
    return this.format;
  }
  
  public int getPrecision() {
    return this.precision;
  }
  
  public boolean isNullable() {
    return this.nullable;
  }
  
  public int getLength() {
    return this.length;
  }
  
  public List getConstraints() {
    return this.constraints;
  }
  
  public boolean isKeyed() {
    return this.keyed;
  }
  
  public void setDisplayName(final String displayName) {
    this.displayName = displayName;
  }
  
  public int getIndex() {
    return this.index;
  }
  
  public void setIndex(final int index) {
    this.index = index;
  }
  
  public void setScale(final int scale) {
    this.scale = scale;
  }
  
  public void setName(final String name) {
    this.name = name;
  }
  
  /**
   * Stores the trimmed text only when something remains after trimming, so "  0 " is stored as
   * "0". A blank argument leaves any earlier value in place, and a null argument throws
   * NullPointerException.
   */
  public void setDefaultValue(final String s) {
    if (s.trim().length() > 0) {
      this.defaultValue = s.trim();
    }
  }
  
  public void setWidth(final int width) {
    this.width = width;
  }
  
  public void setOffset(final int offset) {
    this.offset = offset;
  }
  
  public void setFormat(final String format) {
    this.format = format;
  }
  
  public void setPrecision(final int precision) {
    this.precision = precision;
  }
  
  public void setNullable(final boolean nullable) {
    this.nullable = nullable;
  }
  
  public void setLength(final int length) {
    this.length = length;
  }
  
  public void setConstraints(final List constraints) {
    this.constraints = constraints;
  }
  
  public void setKeyed(final boolean keyed) {
    this.keyed = keyed;
  }
  
  public void setType(final int type) {
    this.type = type;
  }
  
  public Converter getConverter() {
    return this.converter;
  }
  
  public void setConverter(final Converter converter) {
    this.converter = converter;
  }
  
  /**
   * True for codes 7 through 12 inclusive, six codes in all.
   */
  public boolean isBinary() {
    return this.type >= 7 && this.type <= 12;
  }
  
  /**
   * True for the four codes 13 to 16, which lie directly above the binary range, so no code is
   * both binary and fixed-width.
   */
  public boolean isFixedWidthType() {
    return this.type == 14 || this.type == 13 || this.type == 16 || this.type == 15;
  }
  
  // XORs each character with a repeating five-character key.
  private static String decodeString(final String s) {
    // XOR is its own inverse, so running this routine twice returns the input. The key index wraps
    // every five characters, so the sixth character uses the key's first character again.
    final char[] charArray = s.toCharArray();
    for (int length = charArray.length, i = 0; i < length; ++i) {
      charArray[i] ^= (char)"`| $8".charAt(i % 5);
    }
    return new String(charArray);
  }
}
