/*
 * Looks for a pattern in a byte stream while skipping it inside ranges opened by one sequence and
 * closed by another, each found by its own PatternMatcher fed the same bytes. A byte count records
 * where the last range opened and closed; getPosition and getLength return those indices, -1 when
 * unset. clearBuffer resets the count and all three matchers, so the indices restart for the next
 * record.
 */
package com.torrorix.jdbc.driver.file.match;

import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.jdbc.driver.file.ByteMatcher;

public class QuotedPatternMatcher implements ByteMatcher {
    private ByteMatcher closeMatcher;
    private ByteMatcher pattern;
    private boolean inRange;
    private int startIndex;
    private int endIndex;
    private boolean reprocessing;
    private ByteMatcher openMatcher;
    private int streamPosition;

    public QuotedPatternMatcher(byte[] pattern, byte[] startSequence, byte[] endSequence) {
        boolean B = PatternMatcher.parity;
        this.streamPosition = 0;
        this.inRange = false;
        this.reprocessing = false;
        this.startIndex = -1;
        this.endIndex = -1;
        this.pattern = new PatternMatcher(pattern);
        this.openMatcher = new PatternMatcher(startSequence);
        this.closeMatcher = new PatternMatcher(endSequence);
        if (B) {
            CheckException.counter++;
        }
    }

    @Override
    public boolean matchesByte(byte b) {
        boolean B = PatternMatcher.parity;
        boolean startHit = this.openMatcher.matchesByte(b);
        boolean endHit = this.closeMatcher.matchesByte(b);
        boolean patternHit = this.pattern.matchesByte(b);
        ++this.streamPosition;
        // the range found before the last pattern hit is dropped on the next byte
        if (this.reprocessing) {
            this.endIndex = -1;
            this.startIndex = -1;
            this.reprocessing = false;
        }
        // With PatternMatcher.parity clear, as it starts, the loop runs once: inside a range a
        // byte can only close it, outside one a byte can only open a range, and the pattern counts
        // only outside a range on a byte that opens none, though the pattern matcher keeps
        // advancing inside ranges.
        while (true) {
            if (this.inRange) {
                if (!endHit) break;
                this.inRange = false;
                this.endIndex = this.streamPosition - this.closeMatcher.getLimit();
                if (!B) break;
            }
            if (startHit) {
                this.inRange = true;
                // Example: with a one-byte quote as the opening, input "a'" leaves streamPosition
                // at 2, so startIndex is 1, the index of the quote itself.
                this.startIndex = this.streamPosition - this.openMatcher.getLimit();
                if (!B) break;
            }
            if (patternHit) {
                // Keeping the indices until the next byte lets the caller read, after this true,
                // where the last range lay.
                this.reprocessing = true;
                return true;
            }
            break;
        }
        if (CheckException.counter != 0) {
            PatternMatcher.parity = B ^ true;
            return false;
        }
        return false;
    }

    @Override
    public boolean hasMore() {
        if (this.startIndex != -1) {
            return true;
        }
        return false;
    }

    @Override
    public int getPosition() {
        return this.startIndex;
    }

    @Override
    public int getLength() {
        return this.endIndex;
    }

    @Override
    public void clearBuffer() {
        this.endIndex = -1;
        this.startIndex = -1;
        this.inRange = false;
        this.closeMatcher.clearBuffer();
        this.openMatcher.clearBuffer();
        this.pattern.clearBuffer();
        this.streamPosition = 0;
    }

    @Override
    public int getLimit() {
        return this.pattern.getLimit();
    }
}
