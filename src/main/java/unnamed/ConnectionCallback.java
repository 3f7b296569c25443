package unnamed;

/**
 * A step of the Java URL request copy chosen by kind. Kind 1 opens the connection to the
 * request's current URL; this build bundles no HTTP transport for the copy, so opening fails and
 * the request ends with that error.
 */
public final class ConnectionCallback implements UploadCallback {
    public final ConnectionManager request;
    public final byte kind;

    public ConnectionCallback(ConnectionManager request, byte kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void runCallback() {
        if (kind == 1) {
            throw new IllegalStateException("No HTTP transport for " + request.currentUrl);
        }
        throw new IllegalStateException("Unknown connection step kind " + kind);
    }
}
