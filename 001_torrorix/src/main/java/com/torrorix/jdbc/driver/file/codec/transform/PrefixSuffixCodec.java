/*
 * Wraps a byte sequence in delimiters on format and strips them on parse; when no suffix is given,
 * the suffix is the same as the prefix. Both directions act only when a prefix is set, so a suffix
 * given without a prefix has no effect.
 */
package com.torrorix.jdbc.driver.file.codec.transform;

import com.torrorix.file1.conversion.Converter;
import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.jdbc.driver.file.ByteSequence;
import com.torrorix.jdbc.driver.file.queue.ByteUtils;
import com.torrorix.jdbc.driver.file.buffer.BytesSlice;
import com.torrorix.jdbc.driver.file.buffer.BytesValue;
import com.torrorix.jdbc.driver.file.buffer.MutableBytes;

public class PrefixSuffixCodec
    implements Converter
{

    private ByteSequence prefix;
    private ByteSequence suffix;

    public PrefixSuffixCodec(byte prefix[])
    {
        this(prefix, null);
    }

    public PrefixSuffixCodec(byte prefix[], byte suffix[])
    {
        // Null and zero-length arrays both count as absent.
        this.prefix = prefix != null && prefix.length != 0 ? new BytesValue(prefix) : null;
        this.suffix = suffix != null && suffix.length != 0 ? new BytesValue(suffix) : null;
        if (this.suffix == null)
            this.suffix = this.prefix;
    }

    public Object parse(Object data)
        throws CheckException
    {
        ByteSequence in = (ByteSequence)data;
        if (prefix != null)
        {
            // Input that does not start with the prefix is passed through unchanged rather than
            // rejected.
            if (ByteUtils.indexOf(in, prefix) != 0)
                return in;
            // The search starts no earlier than the end of the prefix, so one shared delimiter
            // byte cannot count as both ends: for a four-byte quoted "ab" it starts at max(1, 3) =
            // 3, finds the quote there and keeps the bytes between offsets 1 and 3.
            if (ByteUtils.indexOf(in, suffix, Math.max(prefix.size(), in.size() - suffix.size())) != in.size() - suffix.size())
                throw new CheckException(xorString(""));
            in = new BytesSlice(in, prefix.size(), in.size() - suffix.size());
        }
        return in;
    }

    public Object format(Object data)
        throws CheckException
    {
        ByteSequence in = (ByteSequence)data;
        if (prefix != null)
        {
            // The prefix is written at offset 0, the data right after it and the suffix after
            // that, so "ab" with quote delimiters becomes a four-byte quoted value.
            ByteSequence out = new MutableBytes();
            out.copyFrom(prefix.toArray(), 0);
            out.copyFrom(in.toArray(), prefix.size());
            out.copyFrom(suffix.toArray(), prefix.size() + in.size());
            return out;
        }
        return in;
    }

    private static String xorString(String s)
    {
        char chars[] = s.toCharArray();
        int j = chars.length;
        for (int i = 0; i < j; i++)
        {
            chars[i] ^= "wA\u001b \u0016".charAt(i % 5);
        }

        return new String(chars);
    }
}
