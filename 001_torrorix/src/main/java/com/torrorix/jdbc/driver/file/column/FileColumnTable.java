/*
 * Builds a fixed table of data-type descriptions, stored column by column in inherited storage.
 * The static block fills 18 column names. The constructor installs those names, calls
 * allocateColumns, then appends 16 rows through addTypeRow. Each row gets a name, a TypeConstants
 * code and a precision, and the other fifteen cells get fixed values. The Ref, Array, Clob and
 * Blob update methods and both getURL overloads throw java.lang.Error rather than SQLException.
 */
package com.torrorix.jdbc.driver.file.column;

import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Ref;
import java.sql.SQLException;
import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.file1.conversion.types.TypeConstants;

public class FileColumnTable extends AbstractResultSet {
   /**
    * Boxed constants reused as cell values. INTEGER_ZERO and INTEGER_DEFAULT_ZERO both hold 0 but
    * are separate objects: the first fills cell 17 and the second is passed as the precision of
    * most rows.
    */
   public static final Short SHORT_ONE = new Short((short)1);
   public static final Short SHORT_THREE = new Short((short)3);
   public static final Short SHORT_ZERO = new Short((short)0);
   public static final Integer INTEGER_ZERO = new Integer(0);
   public static final Integer INTEGER_DEFAULT_ZERO = new Integer(0);
   public static final Integer INTEGER_TEN = new Integer(10);
   /**
    * Filled once in the static block with 18 entries, matching cell indexes 0 to 17 written by
    * addTypeRow.
    */
   public static final String[] columnNames;

   protected FileColumnTable() {
      // The flag is read once, before any rows are built. When it is true, the shared counter
      // CheckException.count goes up by one at the end, so each such construction adds one.
      boolean flag = AbstractResultSet.fallbackFlag;
      // The inherited field and this static field share a name, so the static array is handed to
      // the superclass explicitly, and this happens before allocateColumns runs.
      super.columnNames = columnNames;
      super.allocateColumns();
      // Sixteen rows follow in this order: VARCHAR, VARCHAR, DATE, NUMERIC, VARCHAR, VARCHAR, then
      // ten NUMERIC. Only the DATE row gets precision 10, and every other row passes 0.
      this.addTypeRow(decryptString(""), TypeConstants.VARCHAR, INTEGER_DEFAULT_ZERO);
      this.addTypeRow(decryptString(""), TypeConstants.VARCHAR, INTEGER_DEFAULT_ZERO);
      this.addTypeRow(decryptString(""), TypeConstants.DATE, INTEGER_TEN);
      this.addTypeRow(decryptString(""), TypeConstants.NUMERIC, INTEGER_DEFAULT_ZERO);
      this.addTypeRow(decryptString(""), TypeConstants.VARCHAR, INTEGER_DEFAULT_ZERO);
      this.addTypeRow(decryptString(""), TypeConstants.VARCHAR, INTEGER_DEFAULT_ZERO);
      this.addTypeRow(decryptString(""), TypeConstants.NUMERIC, INTEGER_DEFAULT_ZERO);
      this.addTypeRow(decryptString(""), TypeConstants.NUMERIC, INTEGER_DEFAULT_ZERO);
      this.addTypeRow(decryptString(""), TypeConstants.NUMERIC, INTEGER_DEFAULT_ZERO);
      this.addTypeRow(decryptString(""), TypeConstants.NUMERIC, INTEGER_DEFAULT_ZERO);
      this.addTypeRow(decryptString(""), TypeConstants.NUMERIC, INTEGER_DEFAULT_ZERO);
      this.addTypeRow(decryptString(""), TypeConstants.NUMERIC, INTEGER_DEFAULT_ZERO);
      this.addTypeRow(decryptString(""), TypeConstants.NUMERIC, INTEGER_DEFAULT_ZERO);
      this.addTypeRow(decryptString(""), TypeConstants.NUMERIC, INTEGER_DEFAULT_ZERO);
      this.addTypeRow(decryptString(""), TypeConstants.NUMERIC, INTEGER_DEFAULT_ZERO);
      this.addTypeRow(decryptString(""), TypeConstants.NUMERIC, INTEGER_DEFAULT_ZERO);
      if (flag) {
         int count = CheckException.count;
         count++;
         CheckException.count = count;
      }
   }

   // Appends one row describing a data type; the remaining cells get fixed values.
   private void addTypeRow(String name, Integer type, Integer precision) {
      // Each call appends exactly one value to each of the 18 column lists, so all lists stay the
      // same length and a row is identified by its index in them. The name is written twice, into
      // cell 0 and cell 12.
      super.columnValues[0].add(name);
      super.columnValues[1].add(type);
      super.columnValues[2].add(precision);
      super.columnValues[3].add(null);
      super.columnValues[4].add(null);
      super.columnValues[5].add(null);
      super.columnValues[6].add(SHORT_ONE);
      super.columnValues[7].add(Boolean.TRUE);
      super.columnValues[8].add(SHORT_THREE);
      super.columnValues[9].add(Boolean.FALSE);
      super.columnValues[10].add(Boolean.FALSE);
      super.columnValues[11].add(Boolean.FALSE);
      super.columnValues[12].add(name);
      super.columnValues[13].add(SHORT_ZERO);
      super.columnValues[14].add(SHORT_ZERO);
      super.columnValues[15].add(null);
      super.columnValues[16].add(null);
      super.columnValues[17].add(INTEGER_ZERO);
   }

   public void updateRef(int index, Ref ref) throws SQLException {
      // Error is unchecked and is not an SQLException, so callers that catch only SQLException do
      // not handle it. The same holds for every update and getURL override below.
      throw new Error(decryptString(""));
   }

   public void updateRef(String name, Ref ref) throws SQLException {
      throw new Error(decryptString(""));
   }

   public void updateArray(int index, Array array) throws SQLException {
      throw new Error(decryptString(""));
   }

   public void updateArray(String name, Array array) throws SQLException {
      throw new Error(decryptString(""));
   }

   public void updateClob(int index, Clob clob) throws SQLException {
      throw new Error(decryptString(""));
   }

   public void updateClob(String name, Clob clob) throws SQLException {
      throw new Error(decryptString(""));
   }

   public void updateBlob(int index, Blob blob) throws SQLException {
      throw new Error(decryptString(""));
   }

   public void updateBlob(String name, Blob blob) throws SQLException {
      throw new Error(decryptString(""));
   }

   public URL getURL(int index) throws SQLException {
      throw new Error(decryptString(""));
   }

   public URL getURL(String name) throws SQLException {
      throw new Error(decryptString(""));
   }

   static {
      // The array length fixes the table width: 18 names for the 18 cells addTypeRow fills per
      // row.
      columnNames = new String[]{
              decryptString(""),
              decryptString(""),
              decryptString(""),
              decryptString(""),
              decryptString(""),
              decryptString(""),
              decryptString(""),
              decryptString(""),
              decryptString(""),
              decryptString(""),
              decryptString(""),
              decryptString(""),
              decryptString(""),
              decryptString(""),
              decryptString(""),
              decryptString(""),
              decryptString(""),
              decryptString("")
      };
   }

   // Decodes an obfuscated string literal with a repeating five-value XOR key.
   private static String decryptString(String input) {
      // Each character is XORed with a key chosen by its position modulo 5: 12, 120, 15, 65, 108.
      // For example, position 7 gives 7 % 5 = 2, key 15, so 'a' (97) becomes 97 ^ 15 = 110, which
      // is 'n'. Because XOR undoes itself, running the result through again restores the input.
      char[] c = input.toCharArray();
      int len = c.length;
      for (int i = 0; i < len; i++) {
         switch (i % 5) {
            case 0:
               c[i] = (char) (((int) c[i]) ^ 12);
               continue;
            case 1:
               c[i] = (char) (((int) c[i]) ^ 120);
               continue;
            case 2:
               c[i] = (char) (((int) c[i]) ^ 15);
               continue;
            case 3:
               c[i] = (char) (((int) c[i]) ^ 65);
               continue;
            default:
               c[i] = (char) (((int) c[i]) ^ 108);
               continue;
         }
      }
      // The char array is changed in place by the loop, then turned into the returned String.
      return new String(c);
   }
}
