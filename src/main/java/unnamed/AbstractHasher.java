/*
 * Implements most of the sink's put methods in terms of two abstract primitives, a byte-range put
 * and a single-char put, and returns this sink so calls can be chained. A subclass only has to
 * supply those two methods.
 */
package unnamed;

import com.google.common.hash.Funnel;

import java.nio.charset.Charset;

public abstract class AbstractHasher implements HashSink {
    /**
     * Feeds each UTF-16 unit through putChar without encoding it, so this hashes different input
     * than putStringWithCharset does for the same text.
     */
    @Override
    public HashSink putString(CharSequence charSequence) {
        int length = charSequence.length();
        for (int i = 0; i < length; i++) {
            putChar(charSequence.charAt(i));
        }
        return this;
    }

    /**
     * Encodes the whole string into a new byte array first, then feeds it as one byte range.
     */
    @Override
    public HashSink putStringWithCharset(CharSequence charSequence, Charset charset) {
        return putBytes(charSequence.toString().getBytes(charset));
    }

    @Override
    public HashSink putBytes(byte[] bytes) {
        return putBytes(bytes, 0, bytes.length);
    }

    /**
     * The funnel writes the object's fields back into this same sink, so the funnel decides what
     * gets hashed.
     */
    @Override
    public <T> HashSink putObject(T instance, Funnel<? super T> funnel) {
        funnel.funnel(instance, this);
        return this;
    }

    @Override
    public abstract HashSink putBytes(byte[] bytes, int offset, int length);

    public abstract HashSink putChar(char c);
}
