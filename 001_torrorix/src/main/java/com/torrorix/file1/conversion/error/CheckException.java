package com.torrorix.file1.conversion.error;

/**
 * Raised when a value cannot be converted or checked.
 */
public class CheckException extends Exception {

    public static int count;

    public static int counter;

    public static int enabled;

    public static int checkCount;

    public CheckException(String message) {
        super(message);
    }

    public CheckException(Throwable cause) {
        super(cause);
    }
}
