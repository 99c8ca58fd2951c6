/*
 * An unbounded FIFO queue whose methods all lock the instance. pop on an empty queue throws from
 * Vector.remove instead of waiting.
 */
package com.torrorix.jdbc.driver.file.queue;

import java.util.List;
import java.util.Vector;

public class SyncQueue
    implements ObjectStack
{

    public SyncQueue()
    {
        queue = new Vector();
    }

    public synchronized void push(Object _item)
    {
        queue.add(_item);
    }

    public synchronized Object pop()
    {
        return queue.remove(0);
    }

    public synchronized int size()
    {
        return queue.size();
    }

    private List queue;
}
