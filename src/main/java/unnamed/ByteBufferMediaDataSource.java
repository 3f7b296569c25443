/*
 * Serves media bytes from an in-memory ByteBuffer to Android media APIs. Each read seeks the
 * buffer and copies the requested range out of it, and the reported size is the buffer's limit.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferMediaDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * @param position 要读取的起始位置
     * @param buffer   读取出的数据
     * @param offset   从buffer的offset插入数据
     * @param size     要读取的大小
     */
    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        // A position at or past the limit means end of stream, signalled by -1.
        if (position >= this.buffer.limit()) {
            return -1;
        }
        ((Buffer) this.buffer).position((int) position);
        // Clamps to the bytes left after seeking; for example, limit 100, position 90 and size 20
        // read 10 bytes and return 10.
        int realSize = Math.min(size, this.buffer.remaining());
        this.buffer.get(buffer, offset, realSize);
        return realSize;
    }

    @Override
    public final long getSize() {
        return buffer.limit();
    }

    @Override
    public final void close() {

    }
}
