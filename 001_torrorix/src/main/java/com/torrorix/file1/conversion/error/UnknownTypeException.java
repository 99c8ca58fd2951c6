package com.torrorix.file1.conversion.error;

/**
 * Raised when a table description cannot be read.
 */
public class UnknownTypeException extends Exception {

    public UnknownTypeException(String message) {
        super(message);
    }
}
