package com.torrorix.file1.conversion;

import com.torrorix.file1.conversion.error.CheckException;

/**
 * Converts a value one way and back: parse turns raw text or bytes into a value,
 * format turns the value back into text or bytes.
 */
public interface Converter {

    public Object parse(Object source) throws CheckException;

    public Object format(Object source) throws CheckException;
}
