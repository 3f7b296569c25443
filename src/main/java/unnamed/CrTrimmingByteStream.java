package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

// Drops a trailing "\r" when the buffered bytes are turned into a string.
public final class CrTrimmingByteStream extends ByteArrayOutputStream {
  public final LineReader config;

  public CrTrimmingByteStream(LineReader config, int size) {
    super(size);
    this.config = config;
  }

  @Override
  public final String toString() {
    int length = count;
    // At most one trailing CR is dropped. An empty buffer yields an empty string.
    if (length > 0 && buf[length - 1] == '\r') {
      length--;
    }
    try {
      return new String(buf, 0, length, config.charset.name());
    } catch (UnsupportedEncodingException e) {
      Logger2.reportError(e);
      return null;
    }
  }
}
