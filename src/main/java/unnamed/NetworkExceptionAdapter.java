package unnamed;

/**
 * A platform android.net.http network exception seen as a Cronet NetworkException: the error
 * code and retry advice come from the wrapped exception; wrapped tells that a subclass (such as
 * QuicExceptionWrapper) holds this adapter.
 */
public class NetworkExceptionAdapter extends org.chromium.net.NetworkException {
    public final android.net.http.NetworkException exception;
    public final boolean wrapped;

    public NetworkExceptionAdapter(android.net.http.NetworkException exception, boolean wrapped) {
        super(exception.getMessage(), exception);
        this.exception = exception;
        this.wrapped = wrapped;
    }

    @Override
    public int getErrorCode() {
        return exception.getErrorCode();
    }

    // The platform exception does not expose Cronet's internal code.
    @Override
    public int getCronetInternalErrorCode() {
        return -1;
    }

    @Override
    public boolean immediatelyRetryable() {
        return exception.isImmediatelyRetryable();
    }
}
