package com.torrorix.jdbc.driver.file.queue;

/**
 * Allows managing concurrent access
 */
public interface Limiter {

    /**
     * acquire a lock
     */
    public void acquire();

    /**
     * release a lock
     */
    public void release();

}
