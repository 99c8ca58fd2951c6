/*
 * Copies a byte sequence, reversing its byte order when the flag is set and keeping the order
 * otherwise, and treats both directions the same way.
 */
package com.torrorix.jdbc.driver.file.codec.transform;

import com.torrorix.file1.conversion.Converter;
import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.jdbc.driver.file.ByteSequence;
import com.torrorix.jdbc.driver.file.buffer.BytesValue;

public class ReverseCodec implements Converter
{
    private boolean reverse;

    public ReverseCodec(boolean reverse) {
        this.reverse = reverse;
    }

    public Object parse(Object data) throws CheckException {
        ByteSequence input = (ByteSequence)data;
        byte[] bytes = input.toArray();
        int length = bytes.length;
        int lengthMinusOne = length - 1;
        byte[] result = new byte[length];
        // Reverse mode maps byte i to position length-1-i, so {1, 2, 3} becomes {3, 2, 1}.
        if (reverse) {
            int i = 0;
            while (i < length) {
                result[lengthMinusOne - i] = bytes[i];
                ++i;
            }
        }
        else {
            // Both indexes here are length-1-i, so each byte lands where it was and the result is
            // a plain copy.
            int i = 0;
            while (i < length) {
                result[lengthMinusOne - i] = bytes[length - 1 - i];
                ++i;
            }
        }
        return new BytesValue(result);
    }

    // Both directions apply the same transformation.
    public Object format(Object data) throws CheckException {
        // Reversing twice restores the order, so parse after format returns the original bytes.
        return parse(data);
    }
}
