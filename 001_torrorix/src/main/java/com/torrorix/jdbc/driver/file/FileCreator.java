/*
 * Creates a file, or truncates an existing one, to zero length. An existing file that is not
 * writable, a path that cannot be opened, and any other I/O failure are each reported as an
 * SQLException with vendor code 7000.
 */
package com.torrorix.jdbc.driver.file;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.sql.SQLException;

public class FileCreator
{
  protected static final String DEFAULT_TEXT = "";
  
  public void createEmptyFile(final String path) throws SQLException {
    final File file = new File(path);
    // An existing file that cannot be written is rejected before any stream is opened, so its
    // contents are left untouched.
    if (file.exists() && !file.canWrite()) {
      throw new SQLException(decodeString(FileCreator.DEFAULT_TEXT), null, 7000);
    }
    try {
      // Opening a FileOutputStream without append mode creates the file or cuts it to zero bytes.
      // The writer is then closed at once without writing anything.
      new BufferedWriter(new OutputStreamWriter(new FileOutputStream(path))).close();
    }
    catch (FileNotFoundException ex) {
      // The path is appended to the decoded message so the caller can see which file failed.
      throw new SQLException(new StringBuffer(decodeString("")).append(path).toString(), null, 7000);
    }
    catch (IOException ex) {
      throw new SQLException(new StringBuffer(decodeString("")).append(ex.getMessage()).toString(), null, 7000);
    }
  }
  
  // XORs each character with a repeating five-character key.
  private static String decodeString(final String s) {
    final char[] charArray = s.toCharArray();
    for (int length = charArray.length, i = 0; i < length; ++i) {
      charArray[i] ^= (char)"\u001c9dz\u0068".charAt(i % 5);
    }
    return new String(charArray);
  }
}
