/*
 * Passes every parse and format call straight to a CompositeTransform built once in the
 * constructor, and keeps no other state.
 */
package com.torrorix.jdbc.driver.file.codec.transform;

import com.torrorix.file1.conversion.Converter;
import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.file1.transform.CompositeTransform;

public class DelegatingConverter implements Converter {

  private Converter delegate;

  public DelegatingConverter(boolean headerEnabled,
      boolean littleEndian,
      int byteSwapping) {
    delegate = new CompositeTransform(new Converter[] {
    });
  }

  public Object parse(Object data) throws CheckException {
     return delegate.parse(data);
  }

  public Object format(Object data) throws CheckException {
      return delegate.format(data);
  }
}
