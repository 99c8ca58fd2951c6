/*
 * Declares write for one Binding at a time and flush, and both may throw IOException.
 */
package com.torrorix.jdbc.driver.file;

import java.io.IOException;

public interface FileSink
{
  void write(final Binding binding) throws IOException;
  
  void flush() throws IOException;
}
