/*
 * Background producer for BufferedRecordReader. It pushes each row from the source onto the shared
 * ObjectStack, then pushes null and closes the source, whether it stopped early or not.
 * IOExceptions from reading or closing are stored on the owner through setError. The stop flag is
 * checked only after a push, so a stop ends the loop after at most one more row.
 */
package com.torrorix.jdbc.driver.file.readahead;

import com.torrorix.jdbc.driver.file.Row;
import com.torrorix.jdbc.driver.file.RowCursor;
import com.torrorix.jdbc.driver.file.queue.ObjectStack;

import java.io.IOException;

/**
 * Pushes the rows of a source into a queue, ending with a null sentinel.
 */
class RecordProducerThread extends Thread {

  private ObjectStack buffer;
  private RowCursor source;
  /**
   * volatile so that a value set by the reader's thread is seen by the loop in run.
   */
  private volatile boolean stopRequested;
  final BufferedRecordReader owner;

  public RecordProducerThread(BufferedRecordReader owner,
                              ObjectStack output,
                              RowCursor input) {
    this.owner = owner;
    this.stopRequested = false;
    this.buffer = output;
    this.source = input;
  }

  public void run() {
    // The thread was created without a Runnable, so this call does nothing.
    super.run();
    try {
      Row nextRow;
      while ((nextRow = source.nextRow()) != null) {
        buffer.push(nextRow);
        if (stopRequested) {
          break;
        }
      }
    } catch (IOException e) {
      BufferedRecordReader.setError(owner, e);
    }

    // Send sentinel
    buffer.push(null);

    try {
      source.close();
    } catch (IOException e) {
      BufferedRecordReader.setError(owner, e);
    }

  }

  /**
   * Setter for field <code>stopRequested</code>.
   */
  static void setStopRequested(RecordProducerThread receiver, boolean newValue) {
    receiver.stopRequested = newValue;
  }

}
