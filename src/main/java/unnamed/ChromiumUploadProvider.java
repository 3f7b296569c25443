/*
 * Adapts an org.chromium.net UploadDataProvider to the platform android.net.http
 * UploadDataProvider type. Each call forwards to the wrapped provider, and read and rewind wrap
 * the platform sink in a new UploadDataSinkWrapper each time so the delegate can report back
 * through it.
 */
package unnamed;

import android.net.http.UploadDataProvider;
import android.net.http.UploadDataSink;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class ChromiumUploadProvider extends UploadDataProvider {
    public final org.chromium.net.UploadDataProvider delegate;

    public ChromiumUploadProvider(org.chromium.net.UploadDataProvider uploadDataProvider) {
        // Null is rejected at construction with this message, so the forwarding calls never see a
        // null delegate.
        Objects.requireNonNull(uploadDataProvider, "Invalid UploadDataProvider.");
        this.delegate = uploadDataProvider;
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    public final long getLength() throws IOException {
        return this.delegate.getLength();
    }

    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) throws IOException {
        UploadDataSinkWrapper sinkWrapper = new UploadDataSinkWrapper(uploadDataSink);
        this.delegate.read(sinkWrapper, byteBuffer);
    }

    public final void rewind(UploadDataSink uploadDataSink) throws IOException {
        UploadDataSinkWrapper sinkWrapper = new UploadDataSinkWrapper(uploadDataSink);
        this.delegate.rewind(sinkWrapper);
    }
}
