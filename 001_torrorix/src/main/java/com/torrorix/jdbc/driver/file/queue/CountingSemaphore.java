/*
 * Counts permits: acquire waits under this object's lock until the count is positive, then takes
 * one and re-sets any interrupt it swallowed; release adds one and wakes one waiter.
 */
package com.torrorix.jdbc.driver.file.queue;

public class CountingSemaphore
  implements Limiter
{
  protected int count = 0;

  public CountingSemaphore()
  {
    this.count = 0;
  }

  public CountingSemaphore(int initialCount)
  {
    this.count = initialCount;
  }

  public synchronized void acquire()
  {
    boolean interrupted = false;
    while (this.count <= 0)
      try {
        wait();
      }
      catch (InterruptedException e)
      {
        interrupted = true;
      }
    this.count -= 1;
    if (interrupted)
      Thread.currentThread().interrupt();
  }

  public synchronized void release()
  {
    this.count += 1;
    notify();
  }
}
