package com.torrorix.jdbc.driver.file.io.writer;

import com.torrorix.jdbc.driver.file.ByteSequence;
import com.torrorix.jdbc.driver.file.RecordWriter;
import com.torrorix.jdbc.driver.file.queue.ObjectStack;

import java.io.IOException;

class QueueDrainThread extends Thread {

	// Target RecordWriter where records shall be written to
	private RecordWriter sink;

	// Queue filled by the QueueingRowWriter; null marks the end
	private ObjectStack queue;
	/**
	 * Creates a new QueueDrainThread. This thread takes rows from the queue and
	 * writes them to the target RecordWriter.
	 * @param owner the QueueingRowWriter that receives failures
	 * @param queue the queue of rows that shall be written
	 * @param target the RecordWriter to which records shall be written
	 */
	public QueueDrainThread(final QueueingRowWriter owner, ObjectStack queue, RecordWriter target) {
		this.owner = owner;
		this.queue = queue;
		this.sink = target;
	}
	public void run() {
        int flag = CachedRecordWriter.flag;
		ByteSequence current ;
        super.run();
		while (true) {
			// Take the next row; null marks the end of the rows
			current = (ByteSequence) queue.pop() ;
			if (current != null ) {
				try {
					sink.writeCell( current);
					continue;
				} catch (IOException ex) {
					// Remember the failure and go on with the remaining rows
					owner.setFailure( this.owner, ex);
					continue;
				}
			}

			try {
				sink.flush();
			} catch ( IOException ex )
			{
				owner.setFailure( owner, ex );
				break;
			}
			if (flag == 0)
				break;
		}
		owner.getFinished( owner ).release() ;
	} 
	final QueueingRowWriter owner;
}
