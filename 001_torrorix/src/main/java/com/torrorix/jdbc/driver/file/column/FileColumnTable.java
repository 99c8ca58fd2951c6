package com.torrorix.jdbc.driver.file.column;

import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Ref;
import java.sql.SQLException;
import com.torrorix.file1.core.check.CheckException;
import com.torrorix.file1.conversion.types.TypeConstants;

public class FileColumnTable extends BaseResultSet {
   public static final Short SHORT_ONE = new Short((short)1);
   public static final Short SHORT_THREE = new Short((short)3);
   public static final Short SHORT_ZERO = new Short((short)0);
   public static final Integer INTEGER_ZERO = new Integer(0);
   public static final Integer INTEGER_DEFAULT_ZERO = new Integer(0);
   public static final Integer INTEGER_TEN = new Integer(10);
   public static final String[] columnNames;

   protected FileColumnTable() {
      boolean flag = BaseResultSet.checkFlag;
      super.columnLabels = columnNames;
      super.initColumns();
      this.addColumn(decryptString(""), TypeConstants.TYPE_VARCHAR, INTEGER_DEFAULT_ZERO);
      this.addColumn(decryptString(""), TypeConstants.TYPE_VARCHAR, INTEGER_DEFAULT_ZERO);
      this.addColumn(decryptString(""), TypeConstants.TYPE_DATE, INTEGER_TEN);
      this.addColumn(decryptString(""), TypeConstants.TYPE_NUMERIC, INTEGER_DEFAULT_ZERO);
      this.addColumn(decryptString(""), TypeConstants.TYPE_VARCHAR, INTEGER_DEFAULT_ZERO);
      this.addColumn(decryptString(""), TypeConstants.TYPE_VARCHAR, INTEGER_DEFAULT_ZERO);
      this.addColumn(decryptString(""), TypeConstants.TYPE_NUMERIC, INTEGER_DEFAULT_ZERO);
      this.addColumn(decryptString(""), TypeConstants.TYPE_NUMERIC, INTEGER_DEFAULT_ZERO);
      this.addColumn(decryptString(""), TypeConstants.TYPE_NUMERIC, INTEGER_DEFAULT_ZERO);
      this.addColumn(decryptString(""), TypeConstants.TYPE_NUMERIC, INTEGER_DEFAULT_ZERO);
      this.addColumn(decryptString(""), TypeConstants.TYPE_NUMERIC, INTEGER_DEFAULT_ZERO);
      this.addColumn(decryptString(""), TypeConstants.TYPE_NUMERIC, INTEGER_DEFAULT_ZERO);
      this.addColumn(decryptString(""), TypeConstants.TYPE_NUMERIC, INTEGER_DEFAULT_ZERO);
      this.addColumn(decryptString(""), TypeConstants.TYPE_NUMERIC, INTEGER_DEFAULT_ZERO);
      this.addColumn(decryptString(""), TypeConstants.TYPE_NUMERIC, INTEGER_DEFAULT_ZERO);
      this.addColumn(decryptString(""), TypeConstants.TYPE_NUMERIC, INTEGER_DEFAULT_ZERO);
      if (flag) {
         int count = CheckException.count;
         count++;
         CheckException.count = count;
      }
   }

   // Appends one row describing a data type; the remaining cells get fixed values.
   private void addColumn(String name, Integer type, Integer precision) {
      super.columnData[0].add(name);
      super.columnData[1].add(type);
      super.columnData[2].add(precision);
      super.columnData[3].add(null);
      super.columnData[4].add(null);
      super.columnData[5].add(null);
      super.columnData[6].add(SHORT_ONE);
      super.columnData[7].add(Boolean.TRUE);
      super.columnData[8].add(SHORT_THREE);
      super.columnData[9].add(Boolean.FALSE);
      super.columnData[10].add(Boolean.FALSE);
      super.columnData[11].add(Boolean.FALSE);
      super.columnData[12].add(name);
      super.columnData[13].add(SHORT_ZERO);
      super.columnData[14].add(SHORT_ZERO);
      super.columnData[15].add(null);
      super.columnData[16].add(null);
      super.columnData[17].add(INTEGER_ZERO);
   }

   public void setRef(int index, Ref ref) throws SQLException {
      throw new Error(decryptString(""));
   }

   public void setRef(String name, Ref ref) throws SQLException {
      throw new Error(decryptString(""));
   }

   public void setArray(int index, Array array) throws SQLException {
      throw new Error(decryptString(""));
   }

   public void setArray(String name, Array array) throws SQLException {
      throw new Error(decryptString(""));
   }

   public void setClob(int index, Clob clob) throws SQLException {
      throw new Error(decryptString(""));
   }

   public void setClob(String name, Clob clob) throws SQLException {
      throw new Error(decryptString(""));
   }

   public void setBlob(int index, Blob blob) throws SQLException {
      throw new Error(decryptString(""));
   }

   public void setBlob(String name, Blob blob) throws SQLException {
      throw new Error(decryptString(""));
   }

   public URL getURL(int index) throws SQLException {
      throw new Error(decryptString(""));
   }

   public URL getURL(String name) throws SQLException {
      throw new Error(decryptString(""));
   }

   static {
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
      return new String(c);
   }
}
