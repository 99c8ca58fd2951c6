/*
 * Converts between decimal digit strings and fields of one byte per digit, where each byte's low
 * nibble holds the digit. parse builds the digit string and, unless the codec is unsigned, reads a
 * sign from the high nibble of the last byte and puts '+' or '-' in front. format writes each
 * digit with a zone nibble, 0x30 when zoned and 0xF0 otherwise, and marks the last digit with 0xC0
 * or 0xD0 for the sign.
 */
package com.torrorix.jdbc.driver.file.codec.transform;

import com.torrorix.file1.conversion.Converter;
import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.jdbc.driver.file.ByteSequence;
import com.torrorix.jdbc.driver.file.queue.ByteUtils;
import com.torrorix.jdbc.driver.file.buffer.BytesValue;
import com.torrorix.jdbc.driver.file.buffer.MutableBytes;
import com.torrorix.jdbc.driver.file.queue.SqlUtil;

import java.text.MessageFormat;

public class DecimalStringCodec
    implements Converter
{

    private boolean zoned;
    private boolean unsigned;
    private static final String empty = "";
    public static boolean flag;

    public DecimalStringCodec(boolean zoned, boolean unsigned)
    {
        this.zoned = zoned;
        this.unsigned = unsigned;
    }

    public Object parse(Object data)
        throws CheckException
    {
        boolean check = flag;
        int c = 0;
        int bytes[] = ByteUtils.toInts(((ByteSequence)data).toArray());
        int len = bytes.length;
        StringBuffer sb = new StringBuffer();
        // sign character, a space when there is none
        int sign = ' ';
        for (int i = 0; i < len; i++)
        {
            // the high nibble of the last byte carries the sign
            if (!unsigned && i == len - 1)
            {
                int hhb = bytes[i] & 0xf0;
                // 0xC and 0x3 mean plus, 0xD and 0x7 minus and 0xF no sign, so F1 F2 C3 parses to
                // "+123", F1 F2 D3 to "-123" and F1 F2 F3 to "123"; any other nibble raises an
                // error that gives the 1-based byte position.
                if (hhb == 192 || hhb == 48)
                    sign = '+';
                else if (hhb == 208 || hhb == 112)
                    sign = '-';
                else if (hhb == 240)
                    sign = ' ';
                else
                    throw new CheckException(MessageFormat.format(xorString(""), new Object[] {
                        SqlUtil.toHex(ByteUtils.toSignedByte(hhb)), new Integer(i + 1)
                    }));
            }
            // Only the low nibble becomes the digit, so the zone nibbles of earlier bytes are not
            // checked; low nibbles A to F map past '9' and are rejected.
            c = (bytes[i] & 0xf) + 48;
            if (c < 48 || c > 57)
                throw new CheckException(MessageFormat.format(xorString(""), new Object[] {
                    SqlUtil.toHex(ByteUtils.toSignedByte(c)), new Integer(i + 1)
                }));
            sb.append((char)c);
        }
        // An unsigned field or a 0xF sign nibble leaves the result with no sign character.
        if (sign == ' ')
            return sb.toString();
        String result = (new StringBuffer()).append((char)sign).append(sb.toString()).toString();
        if (CheckException.count != 0)
            flag = !check;
        return result;
    }

    public Object format(Object data)
        throws CheckException
    {
        boolean check = flag;
        char input[] = ((String)data).toCharArray();
        int len = input.length;
        ByteSequence res = new MutableBytes();
        // high nibble of the last digit, carrying the sign
        int lastZone = 192;
        // high nibble of the other digits
        int zone = 240;
        int i = 0;
        // Zoned fields use 0x3 for the other digits; the last digit still gets 0xC0 or 0xD0 unless
        // the codec is unsigned.
        if (zoned)
            zone = 48;
        if (len < 1)
            return new BytesValue(new byte[0]);
        if (input[i] == '+')
            i++;
        // A leading '+' is skipped and keeps the plus nibble; a leading '-' switches the last byte
        // to 0xD0, so "-123" becomes F1 F2 D3.
        if (input[i] == '-')
        {
            lastZone = 208;
            i++;
        }
        if (unsigned)
        {
            // Unsigned fields give the last digit the same zone as the rest, e.g. "123" zoned
            // becomes 31 32 33, which parse reads back with no sign.
            lastZone = zone;
            if (check)
                CheckException.count++;
        }
        for (; i < len; i++)
        {
            int half;
            // Subtraction binds tighter than OR, so the digit's value fills the low nibble and the
            // zone fills the high one.
            if (i == len - 1)
                half = input[i] - 48 | lastZone;
            else
                half = input[i] - 48 | zone;
            res.setByte(res.size(), (byte)half);
        }
        return res;
    }

    /**
     * XORs each character with a repeating five-character key; since XOR undoes itself, the same
     * call both encodes and decodes.
     */
    private static String xorString(String s)
    {
        char chars[] = s.toCharArray();
        int j = chars.length;
        for (int i = 0; i < j; i++)
        {
            chars[i] ^= "mP\bfa".charAt(i % 5);
        }

        return new String(chars);
    }
}
