package unnamed;

import java.io.IOException;

/** Reads len bytes from the reader into the callback's own buffer. */
public interface ByteReadCallback {
    void readBytes(StreamReader reader, int len) throws IOException;
}
