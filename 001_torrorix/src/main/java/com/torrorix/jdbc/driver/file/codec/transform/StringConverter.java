/*
 * Converts between bytes in a given charset and Java strings. parse decodes the whole byte
 * sequence. format encodes a value's toString through SqlUtil.getBytesNoBom. When a fixed length
 * is set, format pads shorter output; for longer output it truncates, throws or keeps the bytes as
 * they are, depending on the overflow mode.
 */
package com.torrorix.jdbc.driver.file.codec.transform;

import com.torrorix.file1.conversion.Converter;
import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.jdbc.driver.file.ByteSequence;
import com.torrorix.jdbc.driver.file.buffer.BytesSlice;
import com.torrorix.jdbc.driver.file.buffer.BytesValue;
import com.torrorix.jdbc.driver.file.queue.SqlUtil;

import java.io.UnsupportedEncodingException;

/**
 * OUT: Bytes/String. IN: String.
 */
public class StringConverter implements Converter {

  private String charset;
  /**
   * Counted in encoded bytes, not characters, since format compares it with the length of the byte
   * array.
   */
  private int length;

  private boolean padded;

  private byte padByte;

  /**
   * In format, any value other than MODE_TRUNCATE or MODE_ERROR takes the same path as MODE_SKIP
   * and returns the over-long bytes unchanged.
   */
  private int overflowMode;

  public static final int MODE_TRUNCATE = 0;
  public static final int MODE_SKIP = 1;
  public static final int MODE_ERROR = 2;

  public StringConverter(int overflowMode) {
    this(unscramble(""), overflowMode);
  }

  /**
   * Length -1 makes format return the encoded bytes directly, so padding and overflowMode never
   * apply through this constructor.
   */
  public StringConverter(String charset, int overflowMode) {
    this(charset, -1, false, (byte) 0, overflowMode);
  }

  /**
   * Primary constructor.
   *
   * @param charset codeset of the data
   * @param length length of the string (-1 if no constraint)
   * @param padded whether the data is right aligned (true) or left (false)
   * @param padByte byte to fill with
   * @param overflowMode pick one of MODE_TRUNCATE, MODE_SKIP, MODE_ERROR
   */
  public StringConverter(String charset,
      int length,
      boolean padded,
      byte padByte,
      int overflowMode) {
    this.charset = charset;
    this.length = length;
    this.padded = padded;
    this.padByte = padByte;
    this.overflowMode = overflowMode;
  }

  public Object parse(Object encoded) throws CheckException {
    ByteSequence sequence = (ByteSequence) encoded;
    try {
      // The fixed length and padding are not applied on this side, so any pad bytes in the input
      // stay in the returned string.
      return new String(sequence.toArray(), charset);
    } catch (UnsupportedEncodingException e) {
      throw new CheckException(e);
    }
  }

  public Object format(Object decoded) throws CheckException {
    String s;
    try {
      // null formats as the empty string, so with a fixed length it comes out as a run of pad
      // bytes.
      s = (decoded == null ? "" : decoded.toString());
      if (length == -1) {
        return new BytesValue(SqlUtil.getBytesNoBom(s, charset));
      }

      byte[] flat = SqlUtil.getBytesNoBom(s, charset);
      if (flat.length > length) {
        if (this.overflowMode == MODE_TRUNCATE) {
          // Truncation counts bytes: with length 3 and 5 encoded bytes, only the first 3 are kept,
          // whichever characters they belong to.
          return new BytesSlice(new BytesValue(flat), 0, length);
        } else if (this.overflowMode == MODE_ERROR) {
          throw new CheckException(new StringBuffer(unscramble(""))
              .append(s)
              .append(unscramble(""))
              .append(length)
              .append(unscramble(""))
              .append(charset)
              .toString());
        }
        // MODE_SKIP falls through
      } else if (flat.length < length) {
        // Example: "ab" with length 5 and padded true gives offset 3, so the result is three pad
        // bytes followed by 'a' and 'b'; with padded false, the pad bytes come after the text
        // instead.
        ByteSequence result = new BytesValue(length, padByte);
        int offset = (padded ? length - flat.length : 0);
        result.copyFrom(flat, offset);
        return result;
      }

      // Otherwise leave it untouched
      return new BytesValue(flat);
    } catch (UnsupportedEncodingException e) {
      throw new CheckException(e);
    }
  }

  private static String unscramble(String s) {
    char[] cs = s.toCharArray();
    for (int i = 0, l = cs.length; i < l; i++) {
      cs[i] = (char) (cs[i] ^ ((i % 5 == 0) ? 103 : ((i % 5 == 1) ? 77
          : ((i % 5 == 2) ? 34 : ((i % 5 == 3) ? 48 : 9)))));
    }
    return new String(cs);
  }
}
