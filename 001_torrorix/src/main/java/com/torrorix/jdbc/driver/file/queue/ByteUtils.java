package com.torrorix.jdbc.driver.file.queue;

import com.torrorix.jdbc.driver.file.ByteSequence;

import java.util.Arrays;

public class ByteUtils {

    /**
     * @param bytes contains the bytes to search into
     * @param thePattern contains the bytes to search for
     * @return the position in the array the pattern bytes appear the first
     *         time. -1 is returned if the pattern does not appear into the
     *         bytes array.
     */
    public static int indexOf(ByteSequence bytes, ByteSequence thePattern) {
        return indexOf(bytes, thePattern, 0);
    }

    public static int indexOf(ByteSequence bytes, ByteSequence thePattern,
            int pos) {

        byte ch;
        int matched = 0;
        for (int i = pos; i < bytes.size(); i++) {
            ch = bytes.getByte(i);

            // if the current bytes are matching the corresponding pattern 
            // byte
            //
            if (ch == thePattern.getByte(matched)) {

                // increments matched bytes
                //
                matched++;

                // if all the bytes are matching 
                //
                if (matched == thePattern.size()) {
                    //return the position in the array the pattern bytes 
                    // appear for the first time 
                    return (i - thePattern.size() + 1);
                }
            } else {
                // restart the pattern searching just after the start of the
                // partial match
                //
                i -= matched;
                matched = 0;
            }
        }

        // the bytes array does not contain the pattern
        //
        return -1;

    }

    public static int toUnsigned(byte signedByte) {
        int unsignedByte;
        if (signedByte < 0) {
            unsignedByte = (127 + 128 + 1) + signedByte;
        } else {
            unsignedByte = signedByte;
        }
        return unsignedByte;
    }

    public static byte toSignedByte(int unsignedByte) {
        return (unsignedByte < (127)
                    ? (byte) unsignedByte
                    : (byte) (unsignedByte - (127 + 128 + 1)));
    }

    public static byte[] toBytes(int[] values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = toSignedByte(values[i]);
        }
        return bytes;
    }

    public static boolean contentEquals(ByteSequence bytes,
            ByteSequence thePattern) {
        return Arrays.equals(bytes.toArray(), thePattern.toArray());
    }

    public static int[] toInts(byte[] bytes) {
        int[] ints = new int[bytes.length];
        for (int i = 0; i < ints.length; i++) {
            ints[i] = toUnsigned(bytes[i]);
        }
        return ints;
    }

    /**
     * Shows the bytes as characters when all of them are printable, followed
     * by their hexadecimal form.
     */
    public static String toDisplayString(ByteSequence dataContent) {

        StringBuffer displayString = new StringBuffer();
        boolean isAllDataPrintable = true;
        for (int i = 0; i < dataContent.size(); i++) {

            byte chr = dataContent.getByte(i);
            int unsignedByte = toUnsigned(chr);
            if ((unsignedByte < 32 || unsignedByte > 127)) {
                isAllDataPrintable = false;
                break;
            }
        }

        if (isAllDataPrintable) {
            displayString.append(' ');
            for (int i = 0; i < dataContent.size(); i++) {
                displayString.append((char) toUnsigned(dataContent.getByte(i)))
                        .append(' ');
            }
        }
        displayString.append('\n');
        displayString.append('[');
        for (int i = 0; i < dataContent.size(); i++) {
            if (i > 0) {
                displayString.append(unmask(""));
            }
            displayString.append(SqlUtil.toHex(dataContent.getByte(i)));
        }
        displayString.append(']');

        return displayString.toString();
    }

    /**
     * Decodes a masked string literal.
     */
    private static String unmask(String originalString) {
        char[] chars = originalString.toCharArray();
        for (int i = 0, len = chars.length; i < len; i++) {
            char inChar;
            switch (i % 5) {
            case 0:
                inChar = 'e';
                break;
            case 1:
                inChar = 'T';
                break;
            case 2:
                inChar = 'S';
                break;
            case 3:
                inChar = 0x11;
                break;
            default:
                inChar = '1';
                break;
            }
            char outChar = (char) (chars[i] ^ inChar);
            chars[i] = outChar;
        }
        return new String(chars);
    }

}
