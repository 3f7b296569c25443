package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * Buffered source joining okio.Source with ReadableByteChannel. The y and G reads may throw EOFException
 * when input ends early.
 */
public interface n80 extends okio.Source, ReadableByteChannel {
    boolean v();

    okio.Buffer q();

    okio.ByteString k(long byteCount);

    byte readByte();

    byte[] u();

    int readInt();

    String B(Charset charset);

    short readShort();

    String y(long byteCount) throws EOFException;

    String G() throws EOFException;

    boolean E(long byteCount);

    void J(long byteCount);

    int w(okio.Options options);

    InputStream N();

    long K();

    void skip(long byteCount);
}
