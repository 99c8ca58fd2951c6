/*
 * Turns SQL text into a task that works on a file-backed table. createTask finds the table through
 * the connection's storage, and classifyStatement picks one of five statement kinds by searching
 * for encoded keywords. A select gets result metadata from parseProjection. An insert gets a Row
 * from buildRow, which uses parseColumnList to pair each column name with its value and resolves
 * those values through a ValueResolver. The parsers search an upper-cased copy of the
 * comment-stripped text in which tabs and line breaks become spaces, and every failure is raised
 * as an SQLException with vendor code 7000.
 */
package com.torrorix.jdbc.driver.file;

import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.jdbc.driver.file.error.FileDriverStateException;
import com.torrorix.jdbc.driver.file.io.task.CreateFileTask;
import com.torrorix.jdbc.driver.file.io.task.DeleteFileTask;
import com.torrorix.jdbc.driver.file.io.task.DropTableTask;
import com.torrorix.jdbc.driver.file.io.task.QueryTask;
import com.torrorix.jdbc.driver.file.io.task.SetupTask;
import com.torrorix.jdbc.driver.file.queue.TextUtils;
import com.torrorix.jdbc.driver.file.queue.SqlUtil;
import com.torrorix.jdbc.driver.file.row.FixedRow;
import com.torrorix.jdbc.driver.file.row.RowLayout;
import com.torrorix.jdbc.driver.file.row.ScanRow;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Factory for producing {@link RowSource} and {@link Row} instances which use
 * {@link FileTable} instances for the structure of the underlying table.
 */
public class QueryParser
{
   private static final String BLANK_TEXT = "";
   /**
    * These codes are returned by classifyStatement and switched on in createTask.
    */
   static final int TYPE_CREATE_FILE = 4;
   static final int TYPE_DELETE_FILE = 3;
   static final int TYPE_DROP_TABLE = 2;
   static final int TYPE_INSERT = 1;
   static final int TYPE_SELECT = 0;

   /**
    * Returns one FileReference per listed column, in order. Each pairs the upper-cased column name
    * with the value text at the same position in the value list. Positions found in the
    * upper-cased copy are used to cut substrings from the stripped text, which relies on both
    * strings having the same length.
    */
   static List parseColumnList(FileTable aTable, String sql)
      throws SQLException
   {
      List row = new ArrayList();
      String txt = SqlUtil.stripComments(sql);
      sql = txt.toUpperCase().replace('\t', ' ').replace('\n', ' ').replace(
            '\r', ' ');
      int s = sql.indexOf(decode("")) + decode("").length();
      int i = sql.indexOf("", s);
      int pStart = sql.indexOf(decode(""), s);
      // The column list must begin before pStart, otherwise the statement is rejected.
      if (i < 0 || i >= pStart) throw new SQLException(decode(""), null, 7000);
      int q = sql.indexOf("", i);
      int k = i + 1;
      // a walks the value list from just after the first '(' at or after pStart. pStop is the last
      // ')' in the statement, so nothing after it is read as a value.
      int a = sql.indexOf('(', pStart) + 1;
      int pStop = sql.lastIndexOf(')');
      // Each pass advances the column cursor k and the value cursor a by one comma-separated item
      // each. A column name that the table lacks stops the parse with an exception.
      while (k <= q && k >= 0)
      {
         int comma = sql.indexOf(',', k);
         // The last item has no comma inside its list, so the end of the list closes it instead.
         if (comma < 0 || comma > q) comma = q;
         String colName = txt.substring(k, comma).trim().toUpperCase();
         if (aTable.getColumn(colName) == null) throw new SQLException(decode("") + colName, null, 7000);
         k = comma + 1;

         String text;
         comma = sql.indexOf(',', a);
         if (comma < 0 || comma > pStop) comma = pStop;
         text = txt.substring(a, comma);
         String rawText = text;
         text = text.trim();
         // An empty value becomes a reference with empty text and flag true. A value matching the
         // decoded keyword becomes one with null text and flag false. Any other value keeps its
         // trimmed text.
         if(text.equals("")) 
         {
        	 row.add(new FileReference(colName, "", true)); 
         }
         else if(text.equalsIgnoreCase(decode(""))) 
         {
        	 row.add(new FileReference(colName, null, false)); 
         }
         else
         {
            if (text.charAt(0) == '\'')
            {
               // a quoted value may contain commas: extend it up to the closing quote
               while (text.charAt(text.length() - 1) != '\'')
               {
                  // For the values ('a,b', 3), the first slice is 'a. This step appends ,b' up to
                  // the next comma, giving 'a,b', which now ends in a quote and stops the loop.
                  int next = txt.indexOf(',', comma + 1);
                  if (next < 0 || next > pStop) next = pStop;
                  // When no later delimiter exists, the quote is never closed, and the statement
                  // is rejected instead of looping forever.
                  if (next <= comma)
                  {
                     throw new SQLException(decode(""), null, 7000);
                  }
                  rawText += txt.substring(comma, next);
                  comma = next;
                  text = rawText.trim();
               }
            }
            row.add(new FileReference(colName, text, false));
         }
         // The next value starts after whichever comma ended this one, including commas taken into
         // a quoted value.
         a = comma + 1;
      }
      return row;
   }

   /**
    * Builds the result set metadata for the columns selected by the statement.
    *
    * @param aTable the table with a layout for the rows
    * @param sql the sql statement.
    */
   static FileResultSetMetaData parseProjection(FileTable aTable, String sql)
      throws SQLException
   {
      List fields = new ArrayList();
      List labels = new ArrayList();
      String txt = SqlUtil.stripComments(sql);
      sql = txt.toUpperCase().replace('\t', ' ').replace('\n', ' ').replace(
            '\r', ' ');
      // The select list is the text between the end of the first keyword match and the start of
      // the second.
      int position = sql.indexOf(decode("")) + decode("").length();
      int end = sql.indexOf(decode(""));
      int a = sql.indexOf('*', position);
      // A '*' in that range selects every table column, with each label equal to its column name,
      // and the rest of the list is ignored.
      if (a > 0 && a < end)
      {
         String fieldName[] = new String[aTable.getColumns().size()];
         String fieldLabel[] = new String[aTable.getColumns().size()];
         for (int s = 0; s < fieldName.length; s++)
         {
        	 fieldName[s] = ((ColumnInfo) aTable.getColumns().get(s)).getName();
        	 fieldLabel[s] = ((ColumnInfo) aTable.getColumns().get(s)).getName();
         }
         return new FileResultSetMetaData(aTable, fieldName, fieldLabel);
      }
      int i = position;
      while (i < end)
      {
         // Each item is split at its first space: the part before is the field name and the
         // trimmed rest is the label. For example, PRICE P gives field PRICE and label P.
         int p = sql.indexOf(',', i);
         if (p < 0 || p > end) p = end;
         String fieldName = sql.substring(i, p).trim();
         String fieldLabel = "";
         int j = fieldName.indexOf(' ');
         if (j > 0)
         {
            fieldLabel = fieldName.substring(j + 1, fieldName.length()).trim();
         } else j = fieldName.length();
         fieldName = fieldName.substring(0, j);
         if (fieldName.indexOf("") > -1)
            fieldName = fieldName.substring(fieldName.indexOf("") + 1,
                  fieldName.length());
         String fieldNameUpper = fieldName.toUpperCase();
         String selected = fieldNameUpper;
         if (selected == null)
         {
            if (fieldName.charAt(0) != '\'')
               throw new SQLException(decode("") + fieldNameUpper,
            		null, 7000);
            selected = fieldName;
         }

         // With no explicit label, the field name serves as the label. The label must form a Java
         // identifier: its first character must be an identifier start and the rest identifier
         // parts.
         if (fieldLabel.length() == 0) fieldLabel = fieldNameUpper;
         if (fieldLabel.length() > 0)
         {
            if (!Character.isJavaIdentifierStart(fieldLabel.charAt(0)))
               throw new SQLException(decode("") + fieldLabel + decode("")
                     + fieldName + "", null, 7000);
            j = 1;
            while (j < fieldLabel.length())
            {
               if (!Character.isJavaIdentifierPart(fieldLabel.charAt(j)))
                  throw new SQLException(decode("") + fieldLabel
                        + decode("") + fieldName + "", null, 7000);
               j++;
            }
         }
         // Duplicate labels are rejected, so each result column has a unique label.
         if (labels.contains(fieldLabel))
            throw new SQLException(decode("") + fieldLabel,
            		null, 7000);
         fields.add(selected);
         labels.add(fieldLabel);
         i = p + 1;
      }
      return new FileResultSetMetaData(aTable, (String[]) fields
            .toArray(new String[0]), (String[]) labels.toArray(new String[0]));
   }

   /**
    * The checks run in a fixed order, so a statement containing the first keyword is a drop table
    * even if later keywords also appear. Each search runs on an upper-cased copy.
    */
   static int classifyStatement(String sql)
   {
      sql = TextUtils.replaceTabsAndLineBreaks(sql);
      if (sql.toUpperCase().indexOf(decode("")) >= 0) return TYPE_DROP_TABLE;
      if (sql.toUpperCase().indexOf(decode("")) >= 0) return TYPE_DELETE_FILE;
      if (sql.toUpperCase().indexOf(decode("")) >= 0) return TYPE_CREATE_FILE;

      int p = sql.toUpperCase().indexOf(decode(""));
      int i = sql.toUpperCase().indexOf(decode(""));
      // The statement is an insert when the keyword at p is absent, or when the keyword at i comes
      // before it; otherwise it is a select. For example, p = 10 and i = 0 gives an insert, while
      // p = 0 and i = 10 gives a select.
      if (p < 0 || p >= 0 && i >= 0 && i < p)
      {
         return TYPE_INSERT;
      }

      return TYPE_SELECT;
   }

   /**
    * Builds a single row with one slot per table column. Only the columns the statement assigns
    * get values, and the rest stay null.
    */
   static Row buildRow(String sql, FileTable table,
		   ValueResolver resolver, Map aFieldOrder)
      throws SQLException
   {
      Row aPlan;
      try
      {
         List assignments = parseColumnList(table, sql);
         Object[] tuple = new Object[table.getColumns().size()];
         for (int i = 0, j = 0; i < assignments.size(); i++)
         {
            FileReference assignment = (FileReference) assignments.get(i);
            int index = table.getColumnIndex(assignment.getName());
            // References with the flag set store null and record their column in aFieldOrder,
            // keyed by a counter that starts at 0 and counts only flagged references. Other
            // references are resolved through the resolver.
            tuple[index] = assignment.isQuoted() ? null : resolver.resolve(assignment.getAlias());
            if (assignment.isQuoted())
            {
               if (aFieldOrder == null) throw new SQLException(decode("")
                     + sql, null, 7000);
               // For example, if the second and fourth assignments are flagged and map to columns
               // 5 and 2, the map receives 0→5 and 1→2.
               aFieldOrder.put(new Integer(j++), new Integer(
                     index));
            }
         }
         RowLayout layout = new RowLayout(table);
         // A record length of 1 selects a ScanRow and any other length a FixedRow; both are built
         // with row index -1.
         if(table.getRecordLength() == 1)
        	 	aPlan = new ScanRow(layout, tuple, -1);
         else
        	 aPlan = new FixedRow(layout, tuple, -1, true);
      } catch (CheckException e)
      {
         // A CheckException from resolving or building the row becomes a fixed message, while a
         // FileDriverStateException keeps its own message.
         throw new SQLException(decode(""), null, 7000);
      } catch (FileDriverStateException e) {
          throw new SQLException(e.getMessage(), null, 7000);
      }
      return aPlan;
   }
   
   /**
    * Creates the necessary jobs for a given statement.
    * @param connection the JDBC connection
    * @param stmt the JDBC statement
    * @param sql the SQL text to parse
    * @param basePath not used
    * @return A <code>RowSource</code> job
    */
   static RowSource createTask(FileConnection connection, Statement stmt, String sql,
		   String basePath) throws SQLException
   {
      // The table is looked up from the full SQL before the statement kind is known. Its path is
      // what the drop, delete and create tasks act on.
      FileTable table = connection.getStorage().findTable(sql);
      String path = table.getPath();
      switch (classifyStatement(sql))
      {
         case TYPE_DROP_TABLE:
            return new DropTableTask(path, connection);
         case TYPE_DELETE_FILE:
             return new DeleteFileTask(path);
         case TYPE_CREATE_FILE:
        	 return new CreateFileTask(path);
         case TYPE_SELECT:
            return new QueryTask(connection, table, stmt, parseProjection(table, sql));
         case TYPE_INSERT:
         {
            // No field-order map is passed here, so buildRow rejects any flagged value.
            Row plan = buildRow(sql, table, connection.getResolver(), null);
            return new SetupTask(connection, plan, table);
         }
         default:
            throw new SQLException(decode(""), null, 7000);
      }
   }

   // XOR-decodes an encoded string literal with a five-value key.
   private static String decode(String value)
   {
      // Each character is XORed with a key value chosen by its index modulo 5. For example, index
      // 6 takes case 1 and is XORed with 28, and index 4 falls to the default branch with 20.
      char c[] = value.toCharArray();
      for(int j = 0;j<c.length;j++)
            switch(j%5)
            {
               default:
                  c[j]^=20;
                  break;
               case 3: // '\003'
                  c[j]^=70;
                  break;
               case 1: // '\001'
                  c[j]^=28;
                  break;
               case 0: // '\0'
                  c[j]^=94;
                  break;
               case 2: // '\002'
                  c[j]^=6;
                  break;
            }

      return new String(c);
   }
}
