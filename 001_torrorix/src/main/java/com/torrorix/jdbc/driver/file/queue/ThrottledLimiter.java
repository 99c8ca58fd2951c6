package com.torrorix.jdbc.driver.file.queue;

/**
 * This implentation will allow a limited number of access and pause the thread
 * for a given amount of time when the tickerLimit will be reached
 * 
 */
public class ThrottledLimiter implements Limiter {
    private long waitMillis;

    private int count = 0;

    private int available;

    /**
     * Builds a ThottledLimiter instance
     * @param aWaitMillis
     */
    public ThrottledLimiter(long aWaitMillis) {
        super();
        this.waitMillis = aWaitMillis;
    }

    /**
     * Builds a ThottledLimiter instance
     * @param aWaitMillis
     * @param aTicketLimit
     */
    public ThrottledLimiter(long aWaitMillis, int aTicketLimit) {
        this(aWaitMillis);
        this.count = aTicketLimit;
    }

    /**
     * @see com.torrorix.jdbc.driver.file.queue.Limiter#acquire()
     */
    public void acquire() {
        synchronized (this) {
            available = count;
        }
        boolean isAgain = false;
        boolean interrupted = false;
        do {
            isAgain = false;
            if (available > 0) {
                synchronized (this) {
                    if (count > 0) {
                        count--;
                    } else {
                        available = count;
                        isAgain = true;
                    }
                }
            } else {
                try {
                    Thread.sleep(waitMillis);
                } catch (InterruptedException e1) {
                    interrupted = true;
                }
                isAgain = true;

                synchronized (this) {
                    available = count;
                }
            }
        } while (isAgain);
        if (interrupted)
            Thread.currentThread().interrupt();
    }

    /**
     * @see com.torrorix.jdbc.driver.file.queue.Limiter#release()
     */
    public void release() {
        synchronized (this) {
            count++;
        }
    }

}
