/*
 * Converts between decimal text stored as bytes and BigInteger. parse decodes the bytes with the
 * platform default charset and reads them as a base-10 number. format writes the number's decimal
 * digits back as bytes in the same charset.
 */
package com.torrorix.jdbc.driver.file.codec.transform;

import com.torrorix.file1.conversion.Converter;
import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.jdbc.driver.file.ByteSequence;
import com.torrorix.jdbc.driver.file.buffer.BytesValue;

import java.math.BigInteger;

public class BigIntegerConverter implements Converter {

  public Object parse(Object data) throws CheckException {
    ByteSequence sequence = (ByteSequence) data;
    try {
      // Empty, blank or non-numeric input (for example "12a") makes the BigInteger constructor
      // throw NumberFormatException, which is rethrown below as a CheckException that includes the
      // input's text.
      return new BigInteger(new String(sequence.toArray()));
    } catch (NumberFormatException e) {
      throw new CheckException(new StringBuffer(unscramble(""))
          .append(data.toString())
          .toString());
    }
  }

  public Object format(Object data) throws CheckException {
    return new BytesValue(((BigInteger) data).toString().getBytes());
  }


  private static String unscramble(String s) {
    char[] cs = s.toCharArray();
    for (int i = 0, l = cs.length; i < l; i++) {
      cs[i] = (char) (cs[i] ^ ((i % 5 == 0) ? 95 : ((i % 5 == 1) ? 21
          : ((i % 5 == 2) ? 54 : ((i % 5 == 3) ? 64 : 89)))));
    }
    return new String(cs);
  }
}
