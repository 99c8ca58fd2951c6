package com.torrorix.jdbc.driver.file.io.writer;

import com.torrorix.jdbc.driver.file.ByteSequence;
import com.torrorix.jdbc.driver.file.RecordWriter;
import com.torrorix.jdbc.driver.file.queue.Limiter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class FlushThread extends Thread {

	// Target RecordWriter where records shall be written to
	private RecordWriter sink;

	// Sync flags shared with the CachedRecordWriter; see Limiter
	private Limiter inbound;

	private Limiter outbound;

	// Rows handed over by the CachedRecordWriter
	private List rows;
	/**
	 * Creates a new FlushThread. This thread takes rows from the pipe and
	 * writes them to the target RecordWriter.
	 * @param owner the CachedRecordWriter that receives failures
	 * @param target the RecordWriter to which records shall be written
	 * @param inLimiter flag released when rows are ready
	 * @param outLimiter flag released when the rows have been taken
	 * @param rows a list of rows that shall be written
	 */
	public FlushThread(final CachedRecordWriter owner, RecordWriter target, Limiter inLimiter, Limiter outLimiter, List rows) {
		this.owner = owner;
		this.sink = target;
		this.inbound = inLimiter;
		this.outbound = outLimiter;
		this.rows = rows;
	}
	public void run() {
        int flag = CachedRecordWriter.flag ;
		rounds:
		while (true) {
			// Wait for data
			inbound.acquire();
			// Check if the pipe is empty and we shall exit this thread
			if (rows.isEmpty() && flag == 0) {
				break;
			}
			// Take a copy of the pending rows and let the writer go on
			List copy = new ArrayList(rows);
			rows.clear();
			outbound.release();
			// Write the contents of the copy to the target writer
			Iterator it = copy.iterator() ;
			boolean checkNext = flag == 0;
			while (true) {
				if (checkNext) {
					if (!it.hasNext()) {
						if (flag == 0) {
							continue rounds;
						}
					} else {
						checkNext = false;
					}
				} else {
					try {
						sink.writeCell( (ByteSequence) it.next());
					} catch (IOException ex) {
						// Remember the failure and go on with the remaining rows
						CachedRecordWriter.setFailure( owner, ex);
					}
					checkNext = true;
				}
			}
		}
		// Flush the contents of the stream
		try {
			sink.flush();
		} catch (IOException ex) {
			CachedRecordWriter.setFailure( owner, ex);
		}
		// Signal that data has been written
		outbound.release();
	}
	final CachedRecordWriter owner;
}
