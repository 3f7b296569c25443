package unnamed;

/**
 * Hands a Cronet upload sink's calls on to the platform android.net.http sink it wraps
 * (ChromiumUploadProvider's reverse direction).
 */
public final class UploadDataSinkWrapper extends org.chromium.net.UploadDataSink {
    public final android.net.http.UploadDataSink sink;

    public UploadDataSinkWrapper(android.net.http.UploadDataSink sink) {
        this.sink = sink;
    }

    @Override
    public void onReadSucceeded(boolean finalChunk) {
        sink.onReadSucceeded(finalChunk);
    }

    @Override
    public void onReadError(Exception exception) {
        sink.onReadError(exception);
    }

    @Override
    public void onRewindSucceeded() {
        sink.onRewindSucceeded();
    }

    @Override
    public void onRewindError(Exception exception) {
        sink.onRewindError(exception);
    }
}
