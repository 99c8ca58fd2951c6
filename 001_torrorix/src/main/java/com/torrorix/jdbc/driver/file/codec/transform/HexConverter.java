/*
 * Translates between raw bytes and their uppercase hexadecimal text. parse expands each byte into
 * two ASCII hex digits. format packs each pair of hex characters back into one byte. For
 * well-formed input the two methods undo each other.
 */
package com.torrorix.jdbc.driver.file.codec.transform;

import com.torrorix.file1.conversion.Converter;
import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.jdbc.driver.file.ByteSequence;
import com.torrorix.jdbc.driver.file.buffer.BytesValue;
import com.torrorix.jdbc.driver.file.queue.ByteUtils;

public class HexConverter implements Converter {
	protected static final String PLACEHOLDER = "";

	public Object parse(Object data) throws CheckException {
		ByteSequence bitMap = (ByteSequence) data;
		byte[] hex = bitMap.toArray();
		byte[] aresult = new byte[hex.length * 2];
		int i = 0;
		for (; i < hex.length; i++) {
			String octet = Integer.toHexString(ByteUtils.toUnsigned(hex[i]))
					.toUpperCase();
			// Integer.toHexString drops leading zeros, so the byte 0x0A gives "A"; padding it to
			// "0A" keeps every byte exactly two characters wide, so the output array is always
			// twice the input length.
			if (octet.length() == 1) {
				octet = new StringBuffer(String.valueOf('0')).append(octet)
						.toString();
			}
			aresult[i * 2] = ByteUtils.toSignedByte(octet.charAt(0));
			aresult[i * 2 + 1] = ByteUtils.toSignedByte(octet.charAt(1));
		}
		return new BytesValue(aresult);
	}

	public Object format(Object data) throws CheckException {
		ByteSequence hexString = (ByteSequence) data;
		int lengthHexString = hexString.size();
		// Each output byte needs two hex characters, so an odd count such as "ABC" cannot be split
		// and is rejected before any byte is decoded.
		if (lengthHexString % 2 != 0) {
			throw new CheckException(
					unscramble(""));
		}
		int lengthBitMap = lengthHexString / 2;
		byte[] aresult = new byte[lengthBitMap];
		char[] caract = new char[2];
		int i = 0;
		for (; i < lengthBitMap; i++) {
			caract[0] = (char) hexString.getByte(i * 2);
			caract[1] = (char) hexString.getByte(i * 2 + 1);
			// Lowercase digits are accepted as well. "FF" gives 255, which toSignedByte brings
			// back into byte range. A non-hex character such as "G" makes Integer.valueOf throw
			// NumberFormatException, which is not turned into a CheckException.
			int rval = Integer.valueOf(new String(caract), 16).intValue();
			aresult[i] = ByteUtils.toSignedByte(rval);
		}
		return new BytesValue(aresult);
	}


	private static String unscramble(String s) {
		char[] cs = s.toCharArray();
		for (int i = 0, l = cs.length; i < l; i++) {
			cs[i] = (char) (cs[i] ^ ((i % 5 == 0) ? 6 : ((i % 5 == 1) ? 14
					: ((i % 5 == 2) ? 24 : ((i % 5 == 3) ? 100 : 90)))));
		}
		return new String(cs);
	}
}
