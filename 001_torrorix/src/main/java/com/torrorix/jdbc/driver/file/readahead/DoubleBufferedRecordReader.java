/*
 * Reads rows ahead on a RecordFillerThread that fills a shared list from another RowCursor: the
 * producer signals a batch through recordQueue, and nextRow takes the batch and releases doneQueue
 * so the producer may fill again. A null row in a batch marks the end, after which nextRow gives
 * null. Errors the producer passes to setError are thrown by nextRow and close only when they are
 * IOExceptions.
 */
package com.torrorix.jdbc.driver.file.readahead;

import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.jdbc.driver.file.Row;
import com.torrorix.jdbc.driver.file.RowCursor;
import com.torrorix.jdbc.driver.file.queue.CountingSemaphore;
import com.torrorix.jdbc.driver.file.queue.Limiter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DoubleBufferedRecordReader implements RowCursor
{
    private List records;
    private Iterator iterator;
    private Limiter recordQueue;
    private Limiter doneQueue;
    private Exception error;
    private RecordFillerThread producer;
    
    public DoubleBufferedRecordReader(final RowCursor reader) {
        super();
        final boolean alt = BaseStreamReader.altFlag;
        this.records = new ArrayList();
        this.recordQueue = new CountingSemaphore();
        this.doneQueue = new CountingSemaphore();
        this.producer = new RecordFillerThread(this, reader, this.recordQueue, this.doneQueue, this.records);
        this.producer.start();
        if (CheckException.checkCount != 0) {
            BaseStreamReader.altFlag = !alt;
        }
    }
    
    private void refill() throws IOException {
        this.recordQueue.acquire();
        // The batch is copied before the list is cleared and doneQueue released, because the
        // producer refills that same list once released.
        this.iterator = new ArrayList(this.records).iterator();
        this.records.clear();
        this.doneQueue.release();
        this.checkError();
    }
    
    public void close() throws IOException {
        RecordFillerThread.setStopRequested(this.producer, true);
        // wake a producer that waits for its records to be taken, then wait for its end
        this.doneQueue.release();
        try {
            // An interrupt while waiting is swallowed and close goes on to the error check.
            this.producer.join();
        }
        catch (InterruptedException e) {
        }
        this.checkError();
    }
    
    private void checkError() throws IOException {
        if (this.error != null && this.error instanceof IOException) {
            throw (IOException)this.error;
        }
    }
    
    public Row nextRow() throws IOException {
        this.checkError();
        if (this.records == null) {
            return null;
        }
        if (this.iterator == null || !this.iterator.hasNext()) {
            this.refill();
        }
        final Row row = (Row)this.iterator.next();
        if (row == null) {
            this.records = null;
        }
        return row;
    }
    
    static void setError(final DoubleBufferedRecordReader reader, final Exception error) {
        reader.error = error;
    }
}
