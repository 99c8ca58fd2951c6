/*
 * Holds a fixed-length byte array set at construction. The array comes from a copied array, a
 * count with a fill byte, or the concatenation of several sequences with an optional separator
 * between them. The accessors index the array directly, so an out-of-range index raises the
 * array's own exception. toArray returns the internal array itself, so writes through it change
 * this value.
 */
package com.torrorix.jdbc.driver.file.buffer;

import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.jdbc.driver.file.ByteSequence;
import com.torrorix.jdbc.driver.file.queue.ByteUtils;

import java.util.Arrays;

public class BytesValue implements ByteSequence {
    private byte[] data;
    public static int counter = 0;

    public BytesValue(byte[] buff) {
        // A null input gives an empty value; otherwise the bytes are copied, so later changes to
        // buff are not seen here.
        this.data = buff == null ? new byte[0] : new byte[buff.length];
        if (buff != null) {
            System.arraycopy(buff, 0, this.data, 0, buff.length);
        }
    }

    public BytesValue(ByteSequence[] bytes) {
        this(bytes, null);
    }

    /**
     * cnt bytes, each set to initialFill; a negative cnt makes array creation throw.
     */
    public BytesValue(int cnt, byte initialFill) {
        this.data = new byte[cnt];
        Arrays.fill(this.data, initialFill);
    }

    public BytesValue(int cnt) {
        this(cnt, (byte)0);
    }

    /**
     * Joins the parts in order with sep between neighbours; a null separator means the parts are
     * joined with nothing between them.
     */
    public BytesValue(ByteSequence[] bytes, ByteSequence seperator) {
        int n = BytesValue.counter;
        ByteSequence sep = seperator;
        if (seperator == null) {
            sep = new BytesValue(new byte[0]);
        }
        // Starting at minus one separator lets the loop add a separator per part and still count
        // one fewer than the parts. Example: sizes 2, 3, 1 with a 1-byte separator give -1 + 3 + 4
        // + 2 = 8 bytes.
        int len = bytes.length == 0 ? 0 : -sep.size();
        int i = 0;
        // with a non-zero counter the first bound check is skipped and the sizing pass never finishes
        boolean bounded = n == 0;
        while (true) {
            if (bounded) {
                if (i < bytes.length) {
                    bounded = false;
                    continue;
                }
                // The sizing pass is done once every part is counted, so the array is allocated at
                // its exact final length.
                this.data = new byte[len];
                i = 0;
                if (n == 0) {
                    for (int b = 0; b < bytes.length; ++b) {
                        // No separator goes before the first part.
                        if (b > 0) {
                            for (int i2 = 0; i2 < sep.size(); ++i2) {
                                this.data[i++] = sep.getByte(i2);
                            }
                        }
                        for (int j = 0; j < bytes[b].size(); ++j) {
                            this.data[i++] = bytes[b].getByte(j);
                        }
                    }
                    if (CheckException.counter != 0) {
                        BytesValue.counter = n + 1;
                    }
                    return;
                }
            } else {
                len += bytes[i].size() + sep.size();
            }
            ++i;
            bounded = true;
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        BytesValue cloned = (BytesValue)super.clone();
        // A fresh array copy, so the clone and the original can be changed independently.
        cloned.data = new byte[this.data.length];
        System.arraycopy(this.data, 0, cloned.data, 0, this.data.length);
        return cloned;
    }

    @Override
    public int size() {
        return this.data.length;
    }

    @Override
    public byte getByte(int i) {
        return this.data[i];
    }

    @Override
    public void setByte(int i, byte b) {
        this.data[i] = b;
    }

    @Override
    public byte[] toArray() {
        return this.data;
    }

    @Override
    public void copyFrom(byte[] source, int destPos) {
        // Rejects a copy that would run past the end, since this value cannot grow.
        if (source.length + destPos > this.data.length) {
            throw new IllegalArgumentException(BytesValue.decode(""));
        }
        System.arraycopy(source, 0, this.data, destPos, source.length);
    }

    @Override
    public void fill(int from, int to, byte b) {
        // An empty or reversed range does nothing.
        if (to > from) {
            Arrays.fill(this.data, from, to, b);
        }
    }

    @Override
    public String toString() {
        return ByteUtils.toDisplayString(this);
    }

    private static String decode(String x) {
        char[] arr = x.toCharArray();
        int n = arr.length;
        for (int i = 0; i < n; ++i) {
            int n2 = i;
            int key;
            switch (i % 5) {
                case 0:
                    key = 86;
                    break;
                case 1:
                    key = 11;
                    break;
                case 2:
                    key = 52;
                    break;
                case 3:
                    key = 105;
                    break;
                default:
                    key = 108;
                    break;
            }
            arr[n2] = (char)(arr[n2] ^ key);
        }
        return new String(arr);
    }
}
