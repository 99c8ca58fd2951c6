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

  public Object decode(Object data1) throws CheckException {
     return delegate.decode(data1);
  }

  public Object encode(Object data) throws CheckException {
      return delegate.encode(data);
  }
}
