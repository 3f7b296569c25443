/*
 * A Writer that sends every write and append straight into the StringBuilder passed in, with no
 * buffering. flush and close do nothing, so the builder stays writable after close.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Objects;

public final class StringBuilderWriter extends Writer {
    public final CharArraySequence adapter = new CharArraySequence();
    public final StringBuilder builder;

    public StringBuilderWriter(StringBuilder dest) {
        this.builder = dest;
    }

    @Override // java.io.Writer, java.lang.Appendable
    public final Writer append(CharSequence csq) throws IOException {
        this.builder.append(csq);
        return this;
    }

    @Override // java.io.Writer, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }

    @Override // java.io.Writer, java.io.Flushable
    public final void flush() {
    }

    @Override // java.io.Writer
    public final void write(char[] cbuf, int off, int len) throws IOException {
        // One CharArraySequence is reused for every array write. Swapping in cbuf and clearing
        // cachedString keeps text cached for an earlier array from being returned.
        CharArraySequence adapter = this.adapter;
        adapter.chars = cbuf;
        adapter.cachedString = null;
        // Writer passes an offset and a length, while StringBuilder takes a start and an end, so
        // end = off + len: off 2 with len 3 appends chars 2 to 4.
        this.builder.append(adapter, off, len + off);
    }

    @Override // java.io.Writer
    public final Writer append(CharSequence csq, int start, int end) throws IOException {
        this.builder.append(csq, start, end);
        return this;
    }

    @Override // java.io.Writer
    public final void write(String str, int off, int len) throws IOException {
        Objects.requireNonNull(str);
        this.builder.append(str, off, len + off);
    }

    @Override // java.io.Writer
    public final void write(int textInChar) throws IOException {
        // The int is narrowed to char, keeping only its low 16 bits, as Writer.write(int)
        // specifies.
        this.builder.append((char) textInChar);
    }
}
