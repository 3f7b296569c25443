/*
 * Reads a response body until the underlying stream reports EOF. responseBodyComplete is called on
 * the first EOF or on a close before EOF, whichever comes first. Reads after close fail, and reads
 * after EOF return -1.
 */
package unnamed;

import okio.Buffer;

public final class CloseOnEofSource extends BodySource {
    public boolean finished;

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // If EOF was already seen, read has already reported completion.
        if (!this.finished) {
            this.responseBodyComplete();
        }
        this.closed = true;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        if (byteCount < 0L) {
            Requirements.failArgument(StringUtils2.withPrefix(byteCount, "byteCount < 0: "));
            return 0L;
        }
        if (this.closed) {
            Logger2.failState("closed");
            return 0L;
        }
        // Once EOF has been seen, this returns -1 without touching the delegate again.
        if (this.finished) {
            return -1L;
        }
        long read = super.read(sink, byteCount);
        if (read != -1L) {
            return read;
        }
        // finished is set first, so a later close does not report completion a second time.
        this.finished = true;
        this.responseBodyComplete();
        return -1L;
    }

    public CloseOnEofSource(HttpStreamCodec codec) {
        super(codec);
    }
}
