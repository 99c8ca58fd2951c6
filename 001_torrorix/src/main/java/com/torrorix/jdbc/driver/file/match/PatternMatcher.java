/*
 * Finds a byte pattern in a stream fed one byte at a time, holding only how many pattern bytes are
 * matched so far; matchesByte is true on the byte that ends a match, and the count then restarts
 * at zero, so matches never overlap.
 */
package com.torrorix.jdbc.driver.file.match;

import com.torrorix.jdbc.driver.file.ByteMatcher;

import java.util.Arrays;

public class PatternMatcher implements ByteMatcher {
    private int step;
    private byte[] pattern;
    public static boolean parity = false;

    public PatternMatcher(byte[] pattern) {
        this.step = 0;
        this.pattern = pattern;
    }

    @Override
    public boolean matchesByte(byte b) {
        if (this.pattern[this.step] == b) {
            ++this.step;
            if (this.step == this.pattern.length) {
                this.step = 0;
                return true;
            }
        } else {
            // restart from the longest tail of the bytes already matched that still begins the pattern
            int shift = 1;
            // Example with pattern "->" and input "-->": the second '-' fails at step 1, shift 1
            // fits, so step stays 1 and the following '>' completes the match; at step 0 the loop
            // does not run and step stays 0.
            while (shift <= this.step && (this.pattern[this.step - shift] != b || !Arrays.equals(this.pattern, shift, this.step, this.pattern, 0, this.step - shift))) {
                ++shift;
            }
            this.step = this.step - shift + 1;
        }
        return false;
    }

    @Override
    public int getPosition() {
        return -1;
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public int getLength() {
        return -1;
    }

    @Override
    public void clearBuffer() {
        this.step = 0;
    }

    @Override
    public int getLimit() {
        return this.pattern.length;
    }
}
