/*
 * Writer that gathers all written text in a SegmentedTextBuffer drawing storage from the given
 * ReusableBufferPool. Each write and append method forwards to the buffer's append calls, and
 * takeText returns the accumulated text and then calls releaseBuffers. close and flush do nothing,
 * so takeText is how the output is collected.
 */
package unnamed;

import java.io.Writer;

public final class TextBufferWriter extends Writer {

    public final SegmentedTextBuffer buffer;

    public TextBufferWriter(ReusableBufferPool pool) {
        buffer = new SegmentedTextBuffer(pool);
    }

    public String takeText() {
        // Order matters: the contents become a String first, and only then are the buffers
        // released.
        String text = buffer.contentsAsString();
        buffer.releaseBuffers();
        return text;
    }

    @Override // java.io.Writer
    public void write(char[] chars) {
        buffer.appendChars(chars, 0, chars.length);
    }

    @Override // java.io.Writer
    public void write(char[] chars, int start, int length) {
        buffer.appendChars(chars, start, length);
    }

    @Override // java.io.Writer
    public void write(int character) {
        // Narrowed to char, so only the low 16 bits of the int are kept, as Writer.write(int)
        // specifies.
        buffer.appendChar((char) character);
    }

    @Override // java.io.Writer, java.lang.Appendable
    public Writer append(char character) {
        write(character);
        return this;
    }

    @Override // java.io.Writer
    public void write(String text) {
        buffer.appendString(text, 0, text.length());
    }

    @Override // java.io.Writer, java.lang.Appendable
    public Writer append(CharSequence sequence) {
        // A null sequence throws NullPointerException here.
        String text = sequence.toString();
        buffer.appendString(text, 0, text.length());
        return this;
    }

    @Override // java.io.Writer
    public void write(String text, int offset, int length) {
        buffer.appendString(text, offset, length);
    }

    @Override // java.io.Writer, java.lang.Appendable
    public Writer append(CharSequence sequence, int start, int end) {
        // subSequence cuts the range with end exclusive; out-of-range bounds throw from the
        // sequence.
        String text = sequence.subSequence(start, end).toString();
        buffer.appendString(text, 0, text.length());
        return this;
    }

    @Override // java.io.Writer, java.io.Closeable, java.lang.AutoCloseable
    public void close() {
    }

    @Override // java.io.Writer, java.io.Flushable
    public void flush() {
    }
}
