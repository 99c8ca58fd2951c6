/*
 * Checks the byte codecs in both directions. roundTrip formats a value, compares the bytes, then
 * parses them back and compares the result. The last test expects CheckException for input each
 * codec refuses, and one test covers BytesValue joining and SqlUtil.fromHex.
 */
package com.torrorix.jdbc.driver.file.codec.transform;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.torrorix.file1.conversion.Converter;
import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.jdbc.driver.file.ByteSequence;
import com.torrorix.jdbc.driver.file.buffer.BytesValue;
import com.torrorix.jdbc.driver.file.queue.SqlUtil;

class CodecTest {

    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < b.length; i++)
            b[i] = (byte) values[i];
        return b;
    }

    /**
     * back is a byte array when parse returns a ByteSequence, and an ordinary value otherwise.
     */
    private static void roundTrip(Converter c, Object value, byte[] expected, Object back) throws CheckException {
        ByteSequence encoded = (ByteSequence) c.format(value);
        assertArrayEquals(expected, encoded.toArray());
        Object parsed = c.parse(encoded);
        if (parsed instanceof ByteSequence)
            assertArrayEquals((byte[]) back, ((ByteSequence) parsed).toArray());
        else
            assertEquals(back, parsed);
    }

    @Test
    void valuesRoundTripThroughTheByteCodecs() throws Exception {
        roundTrip(new StringConverter("UTF-8", 4, true, (byte) ' ', StringConverter.MODE_ERROR), "\u00e9a", bytes(' ', 0xC3, 0xA9, 'a'), " \u00e9a");
        // With MODE_TRUNCATE, "abc" is cut to the 2-byte width instead of refused.
        roundTrip(new StringConverter("ISO-8859-1", 2, false, (byte) ' ', StringConverter.MODE_TRUNCATE), "abc", bytes('a', 'b'), "ab");
        // Each digit sits in a low nibble under F, and the D zone of the last byte carries the
        // minus sign.
        roundTrip(new DecimalStringCodec(false, false), "-123", bytes(0xF1, 0xF2, 0xD3), "-123");
        roundTrip(new DecimalStringCodec(true, true), "+45", bytes('4', '5'), "45");
        // Two digits go in each byte with the sign in the last nibble, so 1, 2, 3 and D fill two
        // bytes; for 1234 a leading zero digit fills the first byte, and parsing keeps it and adds
        // a plus sign.
        roundTrip(new PackedDecimalConverter(false), "-123", bytes(0x12, 0x3D), "-123");
        roundTrip(new PackedDecimalConverter(false), "1234", bytes(0x01, 0x23, 0x4C), "+01234");
        // Hex text is read in either case and written back in upper case.
        roundTrip(new HexConverter(), new BytesValue("0AfF".getBytes()), bytes(0x0A, 0xFF), "0AFF".getBytes());
        // a quoted value that holds its quote
        roundTrip(new PrefixSuffixCodec("'".getBytes()), new BytesValue("a'b".getBytes()), "'a'b'".getBytes(), "a'b".getBytes());
    }

    @Test
    void byteHelpersJoinNothingAndReadHighBytesFromHex() {
        // Joining zero sequences adds no separator, so the result is empty.
        assertEquals(0, new BytesValue(new ByteSequence[0], new BytesValue(bytes(';'))).size());
        assertEquals("\u0080\u00ff", SqlUtil.fromHex("80ff"));
    }

    @Test
    void badBytesAndOverlongValuesAreRefused() {
        // With MODE_ERROR, a value longer than the width is refused instead of cut.
        assertThrows(CheckException.class, () -> new StringConverter("UTF-8", 2, false, (byte) ' ', StringConverter.MODE_ERROR).format("abc"));
        assertThrows(CheckException.class, () -> new DecimalStringCodec(false, false).parse(new BytesValue(bytes(0xFA, 0xC1))));
        assertThrows(CheckException.class, () -> new DecimalStringCodec(false, false).parse(new BytesValue(bytes(0xF1, 0xA1))));
        assertThrows(CheckException.class, () -> new PackedDecimalConverter(false).parse(new BytesValue(bytes(0x1A, 0x2C))));
        assertThrows(CheckException.class, () -> new PackedDecimalConverter(false).parse(new BytesValue(bytes(0x12, 0x3A))));
        // Three hex digits cannot fill whole bytes.
        assertThrows(CheckException.class, () -> new HexConverter().format(new BytesValue("ABC".getBytes())));
        // A lone quote cannot be both the prefix and the suffix.
        assertThrows(CheckException.class, () -> new PrefixSuffixCodec("'".getBytes()).parse(new BytesValue("'".getBytes())));
    }
}
