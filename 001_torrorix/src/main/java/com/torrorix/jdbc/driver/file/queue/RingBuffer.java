/*
 * A circular queue over a fixed array. push writes at writeIndex and pop reads at readIndex, and
 * each index wraps to 0 at the array's end. Two ThrottledLimiters count the free and filled slots.
 */
package com.torrorix.jdbc.driver.file.queue;

public class RingBuffer
    implements ObjectStack
{

    public RingBuffer(int _size)
    {
        filledSlots = new ThrottledLimiter(10L);
        freeSlots = new ThrottledLimiter(10L, _size);
        buffer = new Object[_size + 2];
    }

    public void push(Object _item)
    {
        freeSlots.acquire();
        buffer[writeIndex++] = _item;
        if(writeIndex == buffer.length)
            writeIndex = 0;
        filledSlots.release();
    }

    public Object pop()
    {
        filledSlots.acquire();
        last = buffer[readIndex++];
        if(readIndex >= buffer.length)
            readIndex = 0;
        freeSlots.release();
        return last;
    }

    public int size()
    {
        // Example: with _size 5 the array has 7 slots. If readIndex is 5 and writeIndex is 1,
        // slots 5, 6 and 0 are filled, and the formula gives 7 - (5 - 1) = 3.
        if(writeIndex >= readIndex)
            return writeIndex - readIndex;
        else
            return buffer.length - (readIndex - writeIndex);
    }

    private Object buffer[];
    private int writeIndex;
    private int readIndex;
    private Limiter filledSlots;
    private Limiter freeSlots;
    private Object last;
}
