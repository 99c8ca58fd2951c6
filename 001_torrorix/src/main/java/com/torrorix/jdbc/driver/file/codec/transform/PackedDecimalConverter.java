/*
 * Encodes and decodes packed decimal numbers. Each byte holds two 4-bit digits, and the low half
 * of the last byte holds the sign: 0xC for plus, 0xD for minus, 0xF for unsigned. parse turns such
 * bytes into a digit string with a leading '+' or '-' (none for 0xF). format does the reverse for
 * a digit string with an optional leading sign. The unsigned flag affects only format.
 */
package com.torrorix.jdbc.driver.file.codec.transform;

import com.torrorix.file1.conversion.Converter;
import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.jdbc.driver.file.ByteSequence;
import com.torrorix.jdbc.driver.file.buffer.BytesValue;
import com.torrorix.jdbc.driver.file.buffer.MutableBytes;
import com.torrorix.jdbc.driver.file.queue.ByteUtils;
import com.torrorix.jdbc.driver.file.queue.SqlUtil;

import java.text.MessageFormat;

public class PackedDecimalConverter implements Converter {

  private boolean unsigned;
  private static final String PLACEHOLDER = "";

  public PackedDecimalConverter(boolean unsigned) {
    this.unsigned = unsigned;
  }

  public Object parse(Object rawData) throws CheckException {
    ByteSequence sequence = (ByteSequence) rawData;
    int length = sequence.size();
    int octet;
    int digit;
    StringBuffer temp = new StringBuffer();
    for (int i = 0; i < length; i++) {
      octet = ByteUtils.toUnsigned(sequence.getByte(i));
      // Adding 0x30 maps a nibble to its ASCII digit, so 0 to 9 become '0' to '9'. Any nibble from
      // 0xA upward lands above 0x39 and is rejected, with the byte in hex and its 1-based
      // position.
      digit = ((octet & 0xF0) >> 4) + 0x30;

      if (digit < 0x30 || digit > 0x39) {
        throw new CheckException(MessageFormat.format(unscramble(""),
            SqlUtil.toHex(ByteUtils.toSignedByte(octet)), new Integer(i + 1)));
      }
      temp.append((char) digit);

      digit = (octet & 0xF) + 0x30;
      // The sign nibble is compared after the same +0x30 shift, so 0xC appears as 0x3C; the bytes
      // 0x12 0x3D therefore parse to "-123". Empty input skips the loop and returns an empty
      // string.
      if (i == length - 1) {
        // The last low nibble holds the sign
        if (digit == 0x3C) { // +
          return new StringBuffer(String.valueOf('+')).append(temp.toString()).toString();
        } else if (digit == 0x3D) { // -
          return new StringBuffer(String.valueOf('-')).append(temp.toString()).toString();
        } else if (digit == 0x3F) { // unsigned
          return temp.toString();
        }
        throw new CheckException(MessageFormat.format(unscramble(""),
            SqlUtil.toHex(ByteUtils.toSignedByte(octet)), new Integer(i + 1)));
      }

      if (digit < 0x30 || digit > 0x39) {
        throw new CheckException(MessageFormat.format(unscramble(""),
            SqlUtil.toHex(ByteUtils.toSignedByte(octet)), new Integer(i + 1)));
      }
      temp.append((char) digit);
    }

    return temp.toString();
  }

  public Object format(Object data) throws CheckException {
    boolean evenPair = false;
    byte[] sa = ((String) data).getBytes();
    int length = sa.length;

    int b = 0;
    MutableBytes temp = new MutableBytes();
    int sign = 0xC;
    int idx = 0;
    // An empty string yields zero bytes, whereas a bare "+" yields the single byte 0x0C, because
    // only the sign nibble is written.
    if (length < 1) {
      return new BytesValue(new byte[0]);
    }

    // - or + sign

    if (sa[idx] == 0x2B) { // +
      idx++;
    } else if (sa[idx] == 0x2D) { // -
      sign = 0xD;
      idx++;
    }

    // The flag overrides any sign in the text, so "-5" still ends in 0xF.
    if (unsigned) {
      sign = 0xF;
    }

    // An even digit count leaves the high nibble of the first byte empty
    if (((length - idx) % 2) == 0) {
      evenPair = true;
    }

    int counter = idx;
    // Each digit fills a high nibble, then a low nibble, and each completed byte is appended.
    // "-1234" has an even digit count, so its first byte starts with a zero high nibble, giving 01
    // 23 4D. "123" gives 12 3C, with the last digit sharing its byte with the sign.
    while (counter < length) {
      if (!evenPair) {
        evenPair = true;
        b = (sa[counter] - 0x30) << 4;
      } else {
        b |= (sa[counter] - 0x30);
        temp.setByte(temp.size(), ByteUtils.toSignedByte(b));
        evenPair = false;
      }
      ++counter;
    }

    b |= sign;
    temp.setByte(temp.size(), ByteUtils.toSignedByte(b));
    return temp;
  }

  private static String unscramble(String s) {
    char[] cs = s.toCharArray();
    for (int i = 0, l = cs.length; i < l; i++) {
      cs[i] = (char) (cs[i] ^ ((i % 5 == 0) ? 40 : ((i % 5 == 1) ? 19
          : ((i % 5 == 2) ? 57 : ((i % 5 == 3) ? 31 : 100)))));
    }
    return new String(cs);
  }
}
