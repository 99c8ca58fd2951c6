/*
 * Growable byte sequence whose logical size extends on demand. Any read, write, copy or fill past
 * the current size first grows it and zero-fills the new bytes. ensureCapacity is the single
 * growth point, so size never shrinks. Capacity is doubled but clamped between capacity +
 * allocationInc and capacity + maxIncrement.
 */
package com.torrorix.jdbc.driver.file.buffer;

import com.torrorix.jdbc.driver.file.ByteSequence;
import com.torrorix.jdbc.driver.file.queue.ByteUtils;

import java.util.Arrays;

public class MutableBytes implements ByteSequence {
    private byte[] data;
    /**
     * Logical length; data.length may be larger, and bytes between size and data.length are kept
     * zero.
     */
    private int size;
    private int allocationInc;
    private int maxIncrement;

    public MutableBytes(int initialCapacity, int allocationInc, int maxIncrement) {
        this.allocationInc = allocationInc;
        this.maxIncrement = maxIncrement;
        this.data = new byte[0];
        this.ensureCapacity(initialCapacity);
    }

    public MutableBytes(int allocationInc, int maxIncrement) {
        this(0, allocationInc, maxIncrement);
    }

    public MutableBytes() {
        // Defaults: grow by at least 10 and overshoot by at most 100 bytes.
        this(10, 100);
    }

    private void validatedIndex(int idx) {
        // Any index up to idx becomes valid, so an access past the end extends size to idx + 1.
        this.ensureCapacity(idx + 1);
    }

    private void ensureCapacity(int capacity) {
        if (this.data.length < capacity) {
            // Example with allocationInc 10 and maxIncrement 100: capacity 5 gives 10, raised to
            // 15; capacity 300 gives 600, cut to 400.
            int min = 2 * capacity;
            if (min < capacity + this.allocationInc) {
                min = capacity + this.allocationInc;
            }
            if (min > capacity + this.maxIncrement) {
                min = capacity + this.maxIncrement;
            }
            byte[] arr = new byte[min];
            // Only the logical bytes are carried over; the rest of the new array is zeroed.
            System.arraycopy(this.data, 0, arr, 0, this.size);
            Arrays.fill(arr, this.size, min, (byte)0);
            this.data = arr;
        }
        // Zeroing the newly exposed range means growth never reveals bytes left from earlier
        // writes.
        if (this.size < capacity) {
            Arrays.fill(this.data, this.size, capacity, (byte)0);
            this.size = capacity;
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        MutableBytes clone = (MutableBytes)super.clone();
        clone.data = new byte[this.data.length];
        System.arraycopy(this.data, 0, clone.data, 0, this.data.length);
        return clone;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public byte getByte(int i) {
        // Reading past the end does not fail; it grows the sequence and returns 0.
        this.validatedIndex(i);
        return this.data[i];
    }

    @Override
    public void setByte(int i, byte b) {
        this.validatedIndex(i);
        this.data[i] = b;
    }

    @Override
    public byte[] toArray() {
        // A copy trimmed to size is returned when spare capacity exists; otherwise the internal
        // array is shared.
        if (this.size != this.data.length) {
            byte[] arr = new byte[this.size];
            System.arraycopy(this.data, 0, arr, 0, this.size);
            return arr;
        }
        return this.data;
    }

    @Override
    public void copyFrom(byte[] source, int destPos) {
        // The sequence grows to fit the copy, so copyFrom here never rejects a large destPos.
        this.ensureCapacity(destPos + source.length);
        System.arraycopy(source, 0, this.data, destPos, source.length);
    }

    @Override
    public void fill(int from, int to, byte b) {
        // Growing to the end index first keeps Arrays.fill inside the array.
        this.ensureCapacity(to);
        Arrays.fill(this.data, from, to, b);
    }

    @Override
    public String toString() {
        return ByteUtils.toDisplayString(this);
    }
}
