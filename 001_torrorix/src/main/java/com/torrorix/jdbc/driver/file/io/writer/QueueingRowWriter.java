package com.torrorix.jdbc.driver.file.io.writer;

import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.jdbc.driver.file.ByteSequence;
import com.torrorix.jdbc.driver.file.RecordWriter;
import com.torrorix.jdbc.driver.file.queue.CountingSemaphore;
import com.torrorix.jdbc.driver.file.queue.ObjectStack;
import com.torrorix.jdbc.driver.file.queue.RingBuffer;

import java.io.IOException;

public class QueueingRowWriter implements RecordWriter {

	// Queue that buffers the rows until they are written
	private ObjectStack queue;

	// In the QueueDrainThread an IOException might occur. This exception is stored
	// in this field and rethrown by the next writeCell() invocation.
	private volatile IOException failure;

	private QueueDrainThread drainer ;
	private CountingSemaphore finished ; 
	public QueueingRowWriter(RecordWriter target) {
		int flagValue = CachedRecordWriter.flag;
		queue = new RingBuffer( 3000) ;
		finished = new CountingSemaphore();
		// start the drain thread
		drainer = new QueueDrainThread( this, queue, target);
		drainer.start();
		if (CheckException.counter != 0) {
			flagValue++;
			CachedRecordWriter.flag = flagValue;
		}
	}

	public void writeCell(ByteSequence content) throws IOException {
		queue.push( content);
		checkFailure();
	}

	public void flush() throws IOException {
		// null marks the end of the rows for the drain thread
		queue.push( null ) ;
		finished.acquire();
		checkFailure();
	}

	// Check if the drain thread has thrown an Exception
	private void checkFailure() throws IOException {
		if (failure != null) {
			throw failure;
		}
	}

	// A tiny interface for the QueueDrainThread class
	static void setFailure(QueueingRowWriter instance, IOException failure) {
		instance.failure = failure;
	}

	/**
	 * Gives the QueueDrainThread the semaphore it releases when it is done.
	 */
	static CountingSemaphore getFinished(QueueingRowWriter instance ) {
		return instance.finished;
	}

	
	
}
