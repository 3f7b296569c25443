package unnamed;

import java.io.IOException;
import java.net.Socket;

/**
 * An HTTP/2 connection as its queued tasks (CleanupTask kind 0, DelayedFlushTask) use it
 * (OkHttp's Http2Connection): the frame writer, and failConnection, which shuts it down when a
 * write fails.
 */
public final class Http2Session {
    public final FrameWriter writer;
    public final Socket socket;
    public boolean isShutdown;
    public IOException failure;
    public final Http2Settings okHttpSettings = new Http2Settings();
    /** Window updates wait here for the writer (DelayedFlushTask). */
    public final TaskQueue writerQueue = new TaskQueue();
    public long readBytesTotal;
    public long readBytesAcknowledged;

    public Http2Session(FrameWriter writer, Socket socket) {
        this.writer = writer;
        this.socket = socket;
    }

    /** Counts bytes read on the connection; half a window unacknowledged queues a window update. */
    public final synchronized void updateConnectionFlowControl(long read) {
        this.readBytesTotal += read;
        long unacknowledged = this.readBytesTotal - this.readBytesAcknowledged;
        if (unacknowledged >= this.okHttpSettings.getInitialWindowSize() / 2) {
            writeWindowUpdateLater(0, unacknowledged);
            this.readBytesAcknowledged += unacknowledged;
        }
    }

    /** Queues a window update of the stream (0: the connection) for the writer. */
    public final void writeWindowUpdateLater(int streamId, long unacknowledged) {
        this.writerQueue.post(new DelayedFlushTask("[" + streamId + "] windowUpdate", this, streamId, unacknowledged));
    }

    /**
     * Shuts the connection down after an I/O failure: no new streams, the writer's sink and the
     * socket are closed. The two codes are the HTTP/2 error codes for the connection and its
     * streams.
     */
    public final void failConnection(int connectionCode, int streamCode, IOException cause) {
        synchronized (this) {
            if (this.isShutdown) {
                return;
            }
            this.isShutdown = true;
            this.failure = cause;
        }
        try {
            this.writer.sink.close();
        } catch (IOException ignored) {
            // Already failing; the socket close below ends the connection either way.
        }
        IoUtils.closeQuietly(this.socket);
    }
}
