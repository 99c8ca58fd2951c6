/*
 * A bounded FIFO queue built on a Vector and two CountingSemaphores. push takes a permit from free
 * before adding and gives one to filled afterwards, and pop does the reverse. Because free is
 * sized by the constructor, it caps how far pushes can run ahead of pops.
 */
package com.torrorix.jdbc.driver.file.queue;

import java.util.List;
import java.util.Vector;

public class BlockingQueue
    implements ObjectStack
{

    public BlockingQueue(int _size)
    {
        queue = new Vector();
        filled = new CountingSemaphore();
        free = new CountingSemaphore(_size);
    }

    public void push(Object _item)
    {
        free.acquire();
        synchronized(queue)
        {
            queue.add(_item);
        }
        filled.release();
    }

    public Object pop()
    {
        filled.acquire();
        free.release();
        synchronized(queue)
        {
            // remove(0) takes the oldest item, which gives first-in, first-out order.
            return queue.remove(0);
        }
    }

    public int size()
    {
        synchronized(queue)
        {
            return queue.size();
        }
    }

    private List queue;
    private CountingSemaphore filled;
    private CountingSemaphore free;
}
