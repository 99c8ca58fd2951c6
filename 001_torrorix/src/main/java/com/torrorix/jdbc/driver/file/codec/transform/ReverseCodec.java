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

    public Object parse(Object msg) throws CheckException {
        ByteSequence input = (ByteSequence)msg;
        byte[] bytes1 = input.toArray();
        int length = bytes1.length;
        int lengthMinusOne = length - 1;
        byte[] bytes2 = new byte[length];
        if (reverse) {
            int i = 0;
            while (i < length) {
                bytes2[lengthMinusOne - i] = bytes1[i];
                ++i;
            }
        }
        else {
            int i = 0;
            while (i < length) {
                bytes2[lengthMinusOne - i] = bytes1[length - 1 - i];
                ++i;
            }
        }
        return new BytesValue(bytes2);
    }

    // Both directions apply the same transformation.
    public Object format(Object msg) throws CheckException {
        return parse(msg);
    }
}
