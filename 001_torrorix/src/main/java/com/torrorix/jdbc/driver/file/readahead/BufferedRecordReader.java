package com.torrorix.jdbc.driver.file.readahead;

import com.torrorix.jdbc.driver.file.Row;
import com.torrorix.jdbc.driver.file.RowCursor;
import com.torrorix.jdbc.driver.file.queue.ObjectStack;
import com.torrorix.jdbc.driver.file.queue.RingBuffer;

import java.io.IOException;

/**
 * Use a thread to feed reading processor in advance.
 */
public class BufferedRecordReader implements RowCursor {

	private Exception error;

	private ObjectStack queue = new RingBuffer(3000);

	private RecordProducerThread worker;

	private boolean hasMore = true;

	public BufferedRecordReader(RowCursor source) {
		super();

		worker = new RecordProducerThread(this, queue, source);
		worker.start();
	}

	public Row nextRow() throws IOException {

		if (!hasMore) {
			return null;
		}

		// The worker signals the end of the rows with a sentinel (a null return).

		Row nextRow = (Row) queue.pop();
		throwIfError();
		if (nextRow == null) {
			hasMore = false;
		}
		return nextRow;
	}

	public void close() throws IOException {
		RecordProducerThread.setStopRequested(worker, true);
		throwIfError();
	}

	private void throwIfError() throws IOException {
		if (this.error == null || !(error instanceof IOException)) {
			return;
		}
		throw (IOException) error;
	}

	/**
	 * Setter for field <code>error</code>.
	 */
	static void setError(BufferedRecordReader reader, Exception error) {
		reader.error = error;
	}

}
