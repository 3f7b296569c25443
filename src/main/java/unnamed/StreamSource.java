package unnamed;

import java.io.Closeable;

/** Supplies a stream of bytes (the bundled okio copy's Source): read moves up to byteCount bytes into sink; -1 at the end. */
public interface StreamSource extends Closeable {
    long read(DataBuffer sink, long byteCount);

    TimeoutControl timeout();
}
