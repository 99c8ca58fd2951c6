/*
 * Presents the range [offset, end) of another ByteSequence as a sequence of its own. Every index
 * is shifted by offset and handed to the backing sequence, so reads and writes go straight through
 * to it. The range is checked once in the constructor and size() is fixed from then on. copyFrom
 * rewrites the whole range, padding the bytes around the copied data with the slice's fill byte.
 */
package com.torrorix.jdbc.driver.file.buffer;

import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.jdbc.driver.file.ByteSequence;
import com.torrorix.jdbc.driver.file.queue.ByteUtils;

public class BytesSlice implements ByteSequence {
    /**
     * Pad byte that copyFrom writes into the parts of the slice not covered by the source array.
     */
    private byte fillValue;
    private ByteSequence backing;
    /**
     * Start of the range in backing indexes; slice index i maps to backing index i + offset.
     */
    private int offset;
    private int end;

    /**
     * Requires a non-null backing and 0 <= offset <= end <= backing.size(); offset == end gives an
     * empty slice.
     */
    public BytesSlice(ByteSequence backing, int offset, int end, byte fillValue) {
        if (backing == null) {
            throw new IllegalArgumentException(BytesSlice.decode(""));
        }
        if (end < offset) {
            throw new IllegalArgumentException(BytesSlice.decode("") + end + BytesSlice.decode("") + offset);
        }
        if (offset < 0) {
            throw new IllegalArgumentException(BytesSlice.decode("") + offset);
        }
        if (end > backing.size()) {
            throw new IllegalArgumentException(BytesSlice.decode("") + end);
        }
        this.backing = backing;
        this.offset = offset;
        this.end = end;
        this.fillValue = fillValue;
    }

    /**
     * Same checks as the four-argument constructor, with 0 as the pad byte.
     */
    public BytesSlice(ByteSequence backing, int offset, int end) {
        if (backing == null) {
            throw new IllegalArgumentException(BytesSlice.decode(""));
        }
        if (end < offset) {
            throw new IllegalArgumentException(BytesSlice.decode("") + end + BytesSlice.decode("") + offset);
        }
        if (offset < 0) {
            throw new IllegalArgumentException(BytesSlice.decode("") + offset);
        }
        if (end > backing.size()) {
            throw new IllegalArgumentException(BytesSlice.decode("") + end);
        }
        this.backing = backing;
        this.offset = offset;
        this.end = end;
        this.fillValue = 0;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // The clone gets its own clone of the backing sequence instead of sharing the original's.
        BytesSlice cloned = (BytesSlice)super.clone();
        cloned.backing = (ByteSequence)this.backing.clone();
        return cloned;
    }

    @Override
    public int size() {
        return this.end - this.offset;
    }

    @Override
    public byte getByte(int i) {
        return this.backing.getByte(i + this.offset);
    }

    @Override
    public void setByte(int i, byte b) {
        this.backing.setByte(i + this.offset, b);
    }

    @Override
    public byte[] toArray() {
        // The full backing array is fetched and only the window is copied, so the result never
        // exposes backing storage.
        byte[] result = new byte[this.end - this.offset];
        System.arraycopy(this.backing.toArray(), this.offset, result, 0, result.length);
        return result;
    }

    @Override
    public void copyFrom(byte[] source, int destPos) {
        int bool = BytesValue.counter;
        // Example: slice size 8, source length 3 at destPos 2 gives slice bytes 0-1 padded, 2-4
        // copied and 5-7 padded.
        if (source.length + destPos > this.end - this.offset) {
            throw new IllegalArgumentException(BytesSlice.decode(""));
        }
        // Padding before and after the copy means stale bytes outside the source never remain in
        // the slice.
        this.backing.fill(this.offset, destPos + this.offset, this.fillValue);
        this.backing.copyFrom(source, this.offset + destPos);
        this.backing.fill(this.offset + destPos + source.length, this.end, this.fillValue);
        if (bool != 0) {
            ++CheckException.counter;
        }
    }

    @Override
    public void fill(int from, int to, byte b) {
        // An empty or reversed range does nothing; from and to are slice indexes.
        if (to > from) {
            this.backing.fill(from + this.offset, to + this.offset, b);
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
                    key = 1;
                    break;
                case 1:
                    key = 66;
                    break;
                case 2:
                    key = 77;
                    break;
                case 3:
                    key = 66;
                    break;
                default:
                    key = 69;
                    break;
            }
            arr[n2] = (char)(arr[n2] ^ key);
        }
        return new String(arr);
    }
}
