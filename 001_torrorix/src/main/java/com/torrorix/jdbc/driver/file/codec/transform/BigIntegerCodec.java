/*
 * Converts between fixed-width big-endian two's-complement byte fields and BigInteger values, with
 * a flag for whether the field is read as signed. parse puts a zero byte in front of an unsigned
 * field so its top bit is not taken as a sign. format drops BigInteger's extra sign byte for
 * unsigned fields, rejects values wider than length, and sign-extends shorter ones to exactly
 * length bytes.
 */
package com.torrorix.jdbc.driver.file.codec.transform;

import com.torrorix.file1.conversion.Converter;
import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.jdbc.driver.file.ByteSequence;
import com.torrorix.jdbc.driver.file.queue.ByteUtils;
import com.torrorix.jdbc.driver.file.buffer.BytesValue;

import java.math.BigInteger;
import java.util.Arrays;

public class BigIntegerCodec
    implements Converter
{

    private boolean signed;
    private int length;

    public BigIntegerCodec(boolean signed, int length)
    {
        this.signed = signed;
        this.length = length;
    }

    public Object parse(Object data)
        throws CheckException
    {
        ByteSequence in = (ByteSequence)data;
        byte bytes[] = in.toArray();
        // For unsigned fields a set top bit would make BigInteger negative, so a zero byte is put
        // in front: {0xFF} reads as 255 unsigned but as -1 signed.
        if (signed || (bytes[0] & 0x80) == 0)
            return new BigInteger(bytes);
        byte tmp[] = new byte[bytes.length + 1];
        tmp[0] = 0;
        System.arraycopy(bytes, 0, tmp, 1, bytes.length);
        return new BigInteger(tmp);
    }

    public Object format(Object data)
        throws CheckException
    {
        BigInteger n = (BigInteger)data;
        byte bytes[] = n.toByteArray();
        // toByteArray adds a leading zero byte when a positive value's top bit is set, e.g. 255
        // gives {0x00, 0xFF}; unsigned fields drop it so 255 fits in one byte.
        if (!signed && bytes[0] == 0)
        {
            byte truncated[] = new byte[bytes.length - 1];
            System.arraycopy(bytes, 1, truncated, 0, truncated.length);
            bytes = truncated;
        }
        // The width is checked after that trim, so the limit applies to the bytes actually
        // written.
        if (bytes.length > length)
            throw new CheckException((new StringBuffer(xorString(""))).append(n.toString()).append(xorString("")).append(length).append(xorString("")).toString());
        if (bytes.length < length)
        {
            // left-pad to the fixed length, extending the sign
            byte padded[] = new byte[length];
            int padding = padded.length - bytes.length;
            System.arraycopy(bytes, 0, padded, padding, bytes.length);
            // Negative values are filled with 0xFF and others with 0, so -2 in four bytes becomes
            // FF FF FF FE and 5 becomes 00 00 00 05.
            Arrays.fill(padded, 0, padding, n.signum() != -1 ? (byte)0 : ByteUtils.toSignedByte(255));
            bytes = padded;
        }
        return new BytesValue(bytes);
    }

    private static String xorString(String s)
    {
        char chars[] = s.toCharArray();
        int j = chars.length;
        for (int i = 0; i < j; i++)
        {
            chars[i] ^= "\bP\u00162!".charAt(i % 5);
        }

        return new String(chars);
    }
}
