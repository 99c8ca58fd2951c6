package com.torrorix.jdbc.driver.file.queue;

import com.torrorix.jdbc.driver.file.FileTable;

import java.io.UnsupportedEncodingException;

public class NameCodec {

    /**
     * Joins the key bytes and the index data, decoded with the table
     * encoding. Returns null when there is no index data.
     * 
     * @param table
     * @throws UnsupportedEncodingException
     */
    public static String joinFieldsE(FileTable table)
            throws UnsupportedEncodingException {
        String encodingName = table.getEncoding();
        StringBuffer fieldsStr = new StringBuffer();
        if (table.getRecordDelimiter() == null || table.getRecordDelimiter().length == 0) {
            return null;
        }

        // decode the parts and join them.
        if (table.getPrimaryKeyBytes() != null) {
            fieldsStr.append(
                    new String(table.getPrimaryKeyBytes(), encodingName));
        }
        if (table.getSecondaryKeyBytes() != null) {
            fieldsStr.append(
                    new String(table.getSecondaryKeyBytes(), encodingName));
        }
        if (table.getRecordDelimiter() != null) {
            fieldsStr.append(new String(table.getRecordDelimiter(), encodingName));
        }
        return fieldsStr.toString();
    }

    /**
     * Joins the key bytes and the data, decoded with the table encoding.
     * Returns null when there is no data.
     * 
     * @param table
     * @throws UnsupportedEncodingException
     */
    public static String joinFieldsD(FileTable table)
            throws UnsupportedEncodingException {
        String encodingName = table.getEncoding();
        StringBuffer fieldsStr = new StringBuffer();
        if (table.getFieldDelimiter() == null || table.getFieldDelimiter().length == 0) {
            return null;
        }
        // decode the parts and join them.
        if (table.getPrimaryKeyBytes() != null) {
            fieldsStr.append(
                    new String(table.getPrimaryKeyBytes(), encodingName));
        }
        if (table.getSecondaryKeyBytes() != null) {
            fieldsStr.append(
                    new String(table.getSecondaryKeyBytes(), encodingName));
        }
        if (table.getFieldDelimiter() != null) {
            fieldsStr.append(new String(table.getFieldDelimiter(), encodingName));
        }
        return fieldsStr.toString();
    }

    /**
     * The record delimiter: the index data decoded with the table encoding.
     * 
     * @param table
     * @throws UnsupportedEncodingException
     */
    public static String recordDelimiter(FileTable table)
            throws UnsupportedEncodingException {
        return new String(table.getRecordDelimiter(), table.getEncoding());
    }

    /**
     * The field delimiter: the data decoded with the table encoding.
     * 
     * @param table
     * @throws UnsupportedEncodingException
     */
    public static String fieldDelimiter(FileTable table)
            throws UnsupportedEncodingException {
        return new String(table.getFieldDelimiter(), table.getEncoding());
    }
}
