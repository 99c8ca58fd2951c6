package com.torrorix.file1.conversion.error;

/**
 * Raised when a table description cannot be read.
 */
public class ParseException2 extends Exception {

    public ParseException2(String message) {
        super(message);
    }
}
