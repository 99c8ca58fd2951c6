/*
 * String helpers for SQL text and encodings: comment stripping, hex conversion between bytes,
 * chars and strings, and charset encoding that can drop a leading prefix of bytes.
 * hexToBytesWithCharset turns hex pairs into chars and passes them to getBytesNoBom. That method
 * uses isUnicodeEncoding and bomLength to decide how many leading bytes to drop.
 */
package com.torrorix.jdbc.driver.file.queue;

import java.io.UnsupportedEncodingException;

// Referenced classes of package com.torrorix.jdbc.driver.file.queue:
//            ByteUtils

public class SqlUtil
{

    public SqlUtil()
    {
    }

    public static String stripComments(String s)
    {
        // A filler of '\0' makes every comment vanish, because filler chars are only appended when
        // c is nonzero.
        return stripComments(s, '\0');
    }

    public static String stripComments(String s, char c)
    {
        StringBuffer stringbuffer = new StringBuffer();
        // If none of the three searched markers occurs, s is returned unchanged.
        if(s.indexOf(xorDecode("")) < 0 && s.indexOf(xorDecode("")) < 0 && s.indexOf(xorDecode("")) < 0)
            return s;
        for(int i = 0; i < s.length(); i++)
        {
            // Block comments not starting with '+' are replaced by the filler character
            if(i + 2 < s.length() && s.charAt(i) == '/' && s.charAt(i + 1) == '*' && s.charAt(i + 2) != '+' && s.indexOf(xorDecode(""), i) != -1)
            {
                for(; (s.charAt(i) != '*' || s.charAt(i + 1) != '/') && i + 1 < s.length(); i++)
                    if(c != 0)
                        stringbuffer.append(c);

                // This is true only when the closing pair was found. Two fillers stand in for the
                // pair, and the i++ here plus the loop's own i++ step past both of its chars.
                if(i <= s.length() - 2)
                {
                    if(c != 0)
                        stringbuffer.append(c).append(c);
                    i++;
                    continue;
                }
            }
            if(i + 1 < s.length() && s.charAt(i) == '-' && s.charAt(i + 1) == '-')
            {
                // Consumes chars up to, but not including, the newline. The newline is then
                // replaced by one filler, or dropped when c is 0, so with c 0 the text on both
                // sides is joined: "a--b\nc" gives "ac".
                for(; i < s.length() && s.charAt(i) != '\n'; i++)
                    if(c != 0)
                        stringbuffer.append(c);

                if(i < s.length())
                {
                    if(c != 0)
                        stringbuffer.append(c);
                }
                continue;
            }
            if(i < s.length())
                stringbuffer.append(s.charAt(i));
        }

        return stringbuffer.toString();
    }

    public static String toHex(byte value)
    {
        // The shift keeps the sign bits but the mask removes them, so -1 gives "ff" and 10 gives
        // "0a".
        return new String(new char[] {
            HEX_DIGITS[value >> 4 & 0xf], HEX_DIGITS[value & 0xf]
        });
    }

    public static String fromHex(String hex)
    {
        StringBuffer result = new StringBuffer();
        char digits[] = new char[2];
        // Each pair of hex digits becomes one char with that code, so "4142" gives "AB". A
        // trailing odd digit is ignored, and a non-hex pair throws NumberFormatException from
        // parseInt.
        for(int i = 0; i + 1 < hex.length(); i += 2)
        {
            digits[0] = hex.charAt(i);
            digits[1] = hex.charAt(i + 1);
            result.append((char)(new Integer(Integer.parseInt(new String(digits), 16))).intValue());
        }

        return result.toString();
    }

    public static byte[] hexToBytes(String hex)
    {
        // Odd-length input gets floor(length / 2) bytes, and its last digit is skipped.
        byte bytes[] = new byte[hex.length() / 2];
        for(int i = 0; i + 1 < hex.length(); i += 2)
            bytes[i / 2] = ByteUtils.toSignedByte(Integer.parseInt(hex.substring(i, i + 2), 16));

        return bytes;
    }

    public static byte[] hexToBytesWithCharset(String hex, String charsetName)
    {
        byte bytes[] = null;
        StringBuffer decoded = new StringBuffer();
        for(int i = 0; i + 1 < hex.length(); i += 2)
        {
            int j = Integer.parseInt(hex.substring(i, i + 2), 16);
            // Each pair yields a char code from 0 to 255, which is only turned into bytes when the
            // charset encodes the whole string.
            decoded.append((char)j);
        }

        try
        {
            String text = decoded.toString();
            bytes = getBytesNoBom(text, charsetName);
        }
        catch(UnsupportedEncodingException e) { }
        return bytes;
    }

    public static boolean isUnicodeEncoding(String charsetName)
    {
        // A null name gives false; otherwise the upper-cased name is tested against a fixed
        // prefix.
        if(charsetName == null || !charsetName.toUpperCase().startsWith(xorDecode("")))
            return false;
        return true;
    }

    public static int bomLength(byte bytes[])
    {
        // Each check demands strictly more bytes than the prefix it matches, so input that is
        // exactly a prefix returns 0, and the last two-byte check needs at least four bytes. The
        // four-byte -1,-2,0,0 form is tested before the two-byte -1,-2 form, so the longer match
        // wins.
        if(bytes.length > 4 && bytes[0] == 0 && bytes[1] == 0 && bytes[2] == -2 && bytes[3] == -1)
            return 4;
        if(bytes.length > 4 && bytes[0] == -1 && bytes[1] == -2 && bytes[2] == 0 && bytes[3] == 0)
            return 4;
        if(bytes.length > 3 && bytes[0] == -17 && bytes[1] == -69 && bytes[2] == -65)
            return 3;
        if(bytes.length > 2 && bytes[0] == -2 && bytes[1] == -1)
            return 2;
        return bytes.length > 3 && bytes[0] == -1 && bytes[1] == -2 ? 2 : 0;
    }

    public static byte[] getBytesNoBom(String text, String charsetName)
        throws UnsupportedEncodingException
    {
        // Leading bytes are removed only for charsets accepted by isUnicodeEncoding. bomLength
        // gives how many to remove, and the rest is copied into a shorter array.
        byte bytes[] = text.getBytes(charsetName);
        if(isUnicodeEncoding(charsetName))
        {
            int bomSize = bomLength(bytes);
            if(bomSize > 0)
            {
                byte stripped[] = new byte[bytes.length - bomSize];
                System.arraycopy(bytes, bomSize, stripped, 0, stripped.length);
                bytes = stripped;
            }
        }
        return bytes;
    }

    /**
     * The digits are lower case, so toHex output is always lower case.
     */
    private static final char HEX_DIGITS[] = {
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 
        'a', 'b', 'c', 'd', 'e', 'f'
    };

    public static boolean flag;

    /**
     * XORs each char of obf with a five-char key that repeats by index.
     */
    private static String xorDecode(String obf)
    {
        char[] chars = obf.toCharArray();
        for (int i = 0, n = chars.length; i < n; i++) {
            int k;
            switch (i % 5) {
                case 0:  k = (int)'m'; break;
                case 1:  k = (int)':'; break;
                case 2:  k = (int)'\u0011'; break;
                case 3:  k = (int)'z'; break;
                default: k = (int)'<'; break;
            }
            chars[i] = (char)(chars[i] ^ k);
        }
        return new String(chars);
    }
}
