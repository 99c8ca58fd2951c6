/*
 * Worker thread that reads rows from a source into a shared list for a DoubleBufferedRecordReader.
 * Once the list holds 3000 rows, it releases waitGate and then blocks on notifyGate until allowed
 * to continue. A null row, an IOException or a stop request ends the loop. The source is then
 * closed, any error is stored on the owner, and waitGate is released one last time.
 */
package com.torrorix.jdbc.driver.file.readahead;

import com.torrorix.jdbc.driver.file.RowCursor;
import com.torrorix.jdbc.driver.file.queue.Limiter;

import java.io.IOException;
import java.util.List;

class RecordFillerThread extends Thread {

	private RowCursor source;
	private Limiter waitGate;
	private Limiter notifyGate;
	private List records;
	/**
	 * volatile so that a value set from another thread through setStopRequested is seen by the
	 * loop in run.
	 */
	private volatile boolean stopRequested;
	final DoubleBufferedRecordReader owner;

	public RecordFillerThread(DoubleBufferedRecordReader owner, RowCursor source,
			Limiter waitGate, Limiter notifyGate, List records) {
		super();
		this.owner = owner;
		this.stopRequested = false;
		this.source = source;
		this.waitGate = waitGate;
		this.notifyGate = notifyGate;
		this.records = records;
	}

	public void run() {
		for (;;) {
			if (stopRequested) {
				break;
			}

			try {
				records.add(source.nextRow());
			} catch (IOException e) {
				DoubleBufferedRecordReader.setError(owner, e);
				break;
			}

			// The source's end (a null row) is the last record handed over
			if (records.get(records.size() - 1) == null) {
				break;
			}

			// Hand over only once 3000 records are buffered
			if (records.size() < 3000) {
				continue;
			}

			// waitGate is released before notifyGate is acquired, so the consumer is signalled
			// before this thread pauses.
			waitGate.release();
			notifyGate.acquire();
		}

		// Close the source
		try {
			source.close();
		} catch (IOException e) {
			DoubleBufferedRecordReader.setError(owner, e);
		}

		waitGate.release();
	}

	/**
	 * Setter for field <code>stopRequested</code>.
	 */
	static void setStopRequested(RecordFillerThread receiver,
			boolean stopRequested) {
		receiver.stopRequested = stopRequested;
	}

}
