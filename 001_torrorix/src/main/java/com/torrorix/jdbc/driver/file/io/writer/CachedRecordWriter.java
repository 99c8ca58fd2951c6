package com.torrorix.jdbc.driver.file.io.writer;

import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.jdbc.driver.file.ByteSequence;
import com.torrorix.jdbc.driver.file.RecordWriter;
import com.torrorix.jdbc.driver.file.queue.CountingSemaphore;
import com.torrorix.jdbc.driver.file.queue.Limiter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A RecordWriter that caches records until the cache is full. As soon as the
 * cache is full, the contents are forwarded to a target RecordWriter. The
 * actual writing does not happen in the thread that calls the
 * <code>writeCell</code> method but in the FlushThread.
 * 
 */
public class CachedRecordWriter implements RecordWriter {

    public static int flag;
	
	// List that buffers the rows until they are flushed
	private List pending;

	// Sync flags for the underlying flush thread; see Limiter and FlushThread
	private Limiter inbound;

	private Limiter outbound;

	// In the FlushThread an IOException might occur. This exception is stored
	// in this field and rethrown by the next writeCell() invocation.
	private IOException failure;

	/**
	 * Creates a new CachedRecordWriter. The contents of this object is buffered
	 * and written to a target stream from time to time.
	 * @param target the RecordWriter to which records are forwarded if the
	 *            buffer of this file is full
	 */
	public CachedRecordWriter(RecordWriter target) {
		int flagValue = flag;
		pending = new ArrayList();
		inbound = new CountingSemaphore();
		outbound = new CountingSemaphore();
		// start the flush thread
		FlushThread thread = new FlushThread(this, target, inbound, outbound, pending);
		thread.start();
		if (flagValue != 0) {
			CheckException.counter++;
		}
	}

	public void writeCell(ByteSequence content) throws IOException {

		pending.add(content);
		if (pending.size() >= 3000) {
			handOver();
		}
	}

	// Invoke the push method of the flush thread and wait until it is finished
	private void handOver() throws IOException {
		// Let the writer thread write the contents of "pending"
		inbound.release();
		// Wait until the writer thread has copied the contents of this object
		outbound.acquire();
		// Check if the flush thread has thrown an IOException
		checkFailure();
	}
	public void flush() throws IOException {
		// Does the buffer contain any data?
		if (!pending.isEmpty()) {
			handOver();
		}
		// With an empty list the flush thread flushes the target and exits
		handOver();
	}

	// Check if the flush thread has thrown an Exception
	private void checkFailure() throws IOException {
		if (failure != null) {
			throw failure;
		}
	}

	// A tiny interface for the FlushThread class
	static void setFailure(CachedRecordWriter instance, IOException failure) {
		instance.failure = failure;
	}
}
