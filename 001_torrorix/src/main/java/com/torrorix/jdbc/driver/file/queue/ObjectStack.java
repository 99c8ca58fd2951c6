/*
 * Declares operations to push and pop untyped objects and report their count.
 */
package com.torrorix.jdbc.driver.file.queue;

public interface ObjectStack {
    public void push(Object o);

    public Object pop();

    public int size();
}
