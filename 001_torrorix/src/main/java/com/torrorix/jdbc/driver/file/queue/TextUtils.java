package com.torrorix.jdbc.driver.file.queue;

/**
 * Note: only replaces tabulator, line break and carriage return characters.
 */
public class TextUtils
{
    public static boolean isTabOrLineBreak(char ch)
    {
        return ch == '\t' || ch == '\n' || ch == '\r';
    }

    public static String replaceTabsAndLineBreaks(String input)
    {
        if (input == null)
        {
            return null;
        }

        char[] chars = input.toCharArray();
        for (int i = 0; i < input.length(); i++)
        {
            if (isTabOrLineBreak(chars[i]))
            {
                // Just replace with a space character, this will leave line length intact
                chars[i] = ' ';
            }
        }

        return new String(chars);
    }
}
