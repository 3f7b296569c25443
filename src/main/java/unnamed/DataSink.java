package unnamed;

import java.io.Closeable;
import java.io.Flushable;

/** Receives a stream of bytes (the bundled okio copy's Sink): write moves byteCount bytes out of source. */
public interface DataSink extends Closeable, Flushable {
    void write(DataBuffer source, long byteCount);

    TimeoutControl timeout();
}
