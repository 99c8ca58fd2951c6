package com.torrorix.jdbc.driver.file.queue;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

/**
 * Reader that converts an input stream into a character stream with a given
 * charset
 *
 */
public class CharsetReader extends Reader {

    private String charsetName;

    private InputStream source;

    private CharsetDecoder decoder;

    private ByteBuffer pending;

    private float bytesPerChar;

    private boolean eof = false;

    private int lowSurrogate = -1;

    public CharsetReader(InputStream _source, String _charsetName) {
        super();
        source = _source;
        charsetName = _charsetName;

        Charset charset = Charset.forName(charsetName);
        this.decoder = charset.newDecoder();

        bytesPerChar = charset.newEncoder().maxBytesPerChar();

        decoder.onMalformedInput(CodingErrorAction.REPLACE);
        decoder.onUnmappableCharacter(CodingErrorAction.REPLACE);
        decoder.reset();

    }

    public void close() throws IOException {
        synchronized (lock) {
            if (decoder != null) {
                decoder.reset();
            }
            if (source != null) {
                source.close();
            }
            source = null;
            eof = true;
            decoder = null;
        }
    }

    /**
     * 
     * @return the charsetName
     */
    public String getCharsetName() {
        return charsetName;
    }

    /**
     * 
     * @return read the next byte from the source
     * @throws IOException
     */
    public byte readByte() throws IOException {
        if (pending != null && pending.remaining() > 0) {
            return pending.get();
        } else {
            return (byte) source.read();
        }
    }

    /**
     * Read, convert, and write characters.
     * 
     * @param cbuf Target buffer
     * @param off Offset at which to start writing characters
     * @param len Maximum number of characters to write
     * @return The number of characters written, 0 if the bytes read so far
     *         make no whole character, or -1 if the end of the stream has
     *         been reached
     * @throws IOException If some other I/O error occurs
     */
    public int read(char[] cbuf, int off, int len) throws java.io.IOException {
        if (source == null) {
            throw new IOException(unmask(""));
        }
        if (eof) {
            return -1;
        }

        int lengthInBytes = (int) (((double) len) * bytesPerChar);
        // make room for bytes left over from a previous, larger read
        if (pending != null && pending.remaining() > lengthInBytes) {
            lengthInBytes = pending.remaining();
        }
        byte[] bytesIn = new byte[lengthInBytes];
        int initialBytes = 0;
        if (pending != null) {
            initialBytes = pending.remaining();
            pending.get(bytesIn, 0, initialBytes);
        }
        if ((lengthInBytes - initialBytes) > 0) {
            lengthInBytes = source
                    .read(bytesIn, initialBytes, (lengthInBytes - initialBytes));
            if (lengthInBytes == -1) {
                lengthInBytes = initialBytes;
                eof = true;// last byte read!
            } else {
                lengthInBytes += initialBytes;

            }
        } else {
            lengthInBytes = initialBytes;
        }
        pending = ByteBuffer.wrap(bytesIn, 0, lengthInBytes);
        CharBuffer charBuffer = CharBuffer.wrap(cbuf, off, len);
        int pos = charBuffer.position();
        decoder.decode(pending, charBuffer, this.eof);
        decoder.reset();
        if (pending.hasRemaining()) {
            pending.compact();
            pending.flip();
            eof = false;
        } else {
            pending = null;
        }

        int newLen = charBuffer.position() - pos;
        if (newLen <= 0 && eof) {
            return -1;
        } else {
            return newLen;

        }

    }

    /**
     * Read a single character.
     * 
     * @return The character read, as an integer in the range 0 to 65535
     *         (<tt>0x00-0xffff</tt>), or -1 if the end of the stream has been
     *         reached
     * @throws IOException If an I/O error occurs
     */
    public int read() throws IOException {
        if (lowSurrogate != -1) {
            int c = lowSurrogate;
            lowSurrogate = -1;
            return c;
        }
        char[] buffer = new char[2];
        int n;
        while ((n = this.read(buffer, 0, 1)) == 0) {
            // a full window that makes no char holds a surrogate pair: take both chars
            if (pending != null && pending.remaining() >= bytesPerChar && (n = this.read(buffer, 0, 2)) != 0) {
                break;
            }
        }
        if (n == 2) {
            lowSurrogate = buffer[1];
        }
        return (n > 0) ? buffer[0] : -1;
    }

    /**
     * Decodes a masked string literal.
     */
    private static String unmask(String originalString) {
        char[] chars = originalString.toCharArray();
        for (int i = 0, len = chars.length; i < len; i++) {
            char inChar;
            switch (i % 5) {
            case 0:
                inChar = 'x';
                break;
            case 1:
                inChar = '&';
                break;
            case 2:
                inChar = 'h';
                break;
            case 3:
                inChar = 'j';
                break;
            default:
                inChar = 0x14;
                break;
            }
            char outChar = (char) (chars[i] ^ inChar);
            chars[i] = outChar;
        }
        return new String(chars);
    }

}
