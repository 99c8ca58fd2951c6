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
        return stripComments(s, '\0');
    }

    public static String stripComments(String s, char c)
    {
        StringBuffer stringbuffer = new StringBuffer();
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

    public static String toHex(byte byte0)
    {
        return new String(new char[] {
            HEX_DIGITS[byte0 >> 4 & 0xf], HEX_DIGITS[byte0 & 0xf]
        });
    }

    public static String fromHex(String s)
    {
        StringBuffer stringbuffer = new StringBuffer();
        char ac[] = new char[2];
        for(int i = 0; i + 1 < s.length(); i += 2)
        {
            ac[0] = s.charAt(i);
            ac[1] = s.charAt(i + 1);
            stringbuffer.append((char)(new Integer(Integer.parseInt(new String(ac), 16))).intValue());
        }

        return stringbuffer.toString();
    }

    public static byte[] hexToBytes(String s)
    {
        byte abyte0[] = new byte[s.length() / 2];
        for(int i = 0; i + 1 < s.length(); i += 2)
            abyte0[i / 2] = ByteUtils.toSignedByte(Integer.parseInt(s.substring(i, i + 2), 16));

        return abyte0;
    }

    public static byte[] hexToBytesWithCharset(String s, String s1)
    {
        byte abyte0[] = null;
        StringBuffer stringbuffer = new StringBuffer();
        for(int i = 0; i + 1 < s.length(); i += 2)
        {
            int j = Integer.parseInt(s.substring(i, i + 2), 16);
            stringbuffer.append((char)j);
        }

        try
        {
            String s2 = stringbuffer.toString();
            abyte0 = getBytesNoBom(s2, s1);
        }
        catch(UnsupportedEncodingException unsupportedencodingexception) { }
        return abyte0;
    }

    public static boolean isUnicodeEncoding(String s)
    {
        if(s == null || !s.toUpperCase().startsWith(xorDecode("")))
            return false;
        return true;
    }

    public static int bomLength(byte abyte0[])
    {
        if(abyte0.length > 4 && abyte0[0] == 0 && abyte0[1] == 0 && abyte0[2] == -2 && abyte0[3] == -1)
            return 4;
        if(abyte0.length > 4 && abyte0[0] == -1 && abyte0[1] == -2 && abyte0[2] == 0 && abyte0[3] == 0)
            return 4;
        if(abyte0.length > 3 && abyte0[0] == -17 && abyte0[1] == -69 && abyte0[2] == -65)
            return 3;
        if(abyte0.length > 2 && abyte0[0] == -2 && abyte0[1] == -1)
            return 2;
        return abyte0.length > 3 && abyte0[0] == -1 && abyte0[1] == -2 ? 2 : 0;
    }

    public static byte[] getBytesNoBom(String s, String s1)
        throws UnsupportedEncodingException
    {
        byte abyte0[] = null;
        byte abyte1[] = s.getBytes(s1);
        if(isUnicodeEncoding(s1))
        {
            int i = bomLength(abyte1);
            if(i > 0)
            {
                byte abyte2[] = new byte[abyte1.length - i];
                System.arraycopy(abyte1, i, abyte2, 0, abyte2.length);
                abyte1 = abyte2;
            }
        }
        return abyte1;
    }

    private static final char HEX_DIGITS[] = {
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 
        'a', 'b', 'c', 'd', 'e', 'f'
    };

    public static boolean flag;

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
