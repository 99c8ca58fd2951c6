package com.torrorix.jdbc.driver.file;

/**
 * This interface provides access to a byte buffer.
 */
public interface ByteMatcher {
    /**
     * Returns true if the current byte matches the specified one, and returns false if it does not match.
     *
     * @param b The value to compare.
     * @return True if it matches.
     */
    boolean matchesByte(byte b);

    /**
     * Indicates if there is more to read.
     *
     * @return True if there is something more.
     */
    boolean hasMore();

    /**
     * Returns the position of the current byte.
     *
     * @return The position.
     */
    int getPosition();

    /**
     * Returns the length of the data inside of the byte buffer.
     *
     * @return The byte length.
     */
    int getLength();

    /**
     * Clears the byte buffer.
     */
    void clearBuffer();

    /**
     * Returns the limit of the byte buffer.
     *
     * @return The limit.
     */
    int getLimit();
}
