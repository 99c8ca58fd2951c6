package com.torrorix.jdbc.driver.file.queue;

import com.torrorix.jdbc.driver.file.FileTable;

import java.io.UnsupportedEncodingException;

public class NameCodec {

    /**
     * Joins the quote bytes and the record delimiter, decoded with the table
     * encoding. Returns null when there is no record delimiter.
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
        if (table.getQuoteStartBytes() != null) {
            fieldsStr.append(
                    new String(table.getQuoteStartBytes(), encodingName));
        }
        if (table.getQuoteEndBytes() != null) {
            fieldsStr.append(
                    new String(table.getQuoteEndBytes(), encodingName));
        }
        if (table.getRecordDelimiter() != null) {
            fieldsStr.append(new String(table.getRecordDelimiter(), encodingName));
        }
        return fieldsStr.toString();
    }

    /**
     * Joins the quote bytes and the field delimiter, decoded with the table encoding.
     * Returns null when there is no field delimiter.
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
        if (table.getQuoteStartBytes() != null) {
            fieldsStr.append(
                    new String(table.getQuoteStartBytes(), encodingName));
        }
        if (table.getQuoteEndBytes() != null) {
            fieldsStr.append(
                    new String(table.getQuoteEndBytes(), encodingName));
        }
        if (table.getFieldDelimiter() != null) {
            fieldsStr.append(new String(table.getFieldDelimiter(), encodingName));
        }
        return fieldsStr.toString();
    }

    /**
     * The record delimiter decoded with the table encoding.
     * 
     * @param table
     * @throws UnsupportedEncodingException
     */
    public static String recordDelimiter(FileTable table)
            throws UnsupportedEncodingException {
        return new String(table.getRecordDelimiter(), table.getEncoding());
    }

    /**
     * The field delimiter decoded with the table encoding.
     * 
     * @param table
     * @throws UnsupportedEncodingException
     */
    public static String fieldDelimiter(FileTable table)
            throws UnsupportedEncodingException {
        return new String(table.getFieldDelimiter(), table.getEncoding());
    }
}
