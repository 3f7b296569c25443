/*
 * Adapts the platform QUIC exception to Cronet's QuicException, keeping its message and cause. The
 * error code and retryable flag come from the wrapped exception. The connection close source and
 * detailed error code are fixed at 0, and the internal error code at -1.
 */
package unnamed;

import org.chromium.net.QuicException;

public final class QuicExceptionWrapper extends QuicException {
    public final NetworkExceptionAdapter errorInfo;

    public QuicExceptionWrapper(android.net.http.QuicException originalException) {
        super(originalException.getMessage(), originalException);
        this.errorInfo = new NetworkExceptionAdapter(originalException, true);
    }

    @Override
    public final int getErrorCode() {
        return this.errorInfo.exception.getErrorCode();
    }

    @Override
    public final int getConnectionCloseSource() {
        return 0;
    }

    @Override
    public final int getCronetInternalErrorCode() {
        this.errorInfo.getClass();
        return -1;
    }

    @Override
    public final int getQuicDetailedErrorCode() {
        return 0;
    }

    @Override
    public final boolean immediatelyRetryable() {
        return this.errorInfo.exception.isImmediatelyRetryable();
    }
}
