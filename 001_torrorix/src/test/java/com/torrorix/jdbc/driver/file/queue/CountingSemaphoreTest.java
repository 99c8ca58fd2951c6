/*
 * Checks that interrupting a thread blocked in CountingSemaphore.acquire does not end the wait:
 * the thread keeps waiting until release and then still sees its interrupt flag set.
 */
package com.torrorix.jdbc.driver.file.queue;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CountingSemaphoreTest {

    @Test
    void anInterruptedAcquireWaitsForItsPermitAndKeepsTheInterrupt() throws Exception {
        CountingSemaphore semaphore = new CountingSemaphore();
        boolean[] interrupted = new boolean[1];
        Thread waiter = new Thread(() -> {
            semaphore.acquire();
            interrupted[0] = Thread.currentThread().isInterrupted();
        });
        waiter.start();
        // Polls until the waiter blocks, so the interrupt lands inside acquire rather than before
        // it.
        while (waiter.getState() != Thread.State.WAITING) {
            Thread.sleep(1);
        }
        waiter.interrupt();
        waiter.join(200);
        assertTrue(waiter.isAlive());            // no permit yet, so it still waits
        semaphore.release();
        waiter.join();
        assertTrue(interrupted[0]);
    }
}
