package unnamed;

import org.chromium.net.UrlResponseInfo;
import org.chromium.net.impl.CronetExceptionImpl;

/**
 * Runs one step of a Java URL request copy and turns a throw into the request's failure
 * (Cronet's errorSetting wrapper, kind 2). A step is an UploadCallback, or the request's redirect
 * notice (a TaskCallback of kind 8).
 */
public final class ConnectionTask implements Runnable {
    public final ConnectionManager request;
    public final Object step;
    public final byte kind;

    public ConnectionTask(ConnectionManager request, Object step, byte kind) {
        this.request = request;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 2) {
            throw new IllegalStateException("Unknown connection task kind " + kind);
        }
        try {
            if (step instanceof TaskCallback && ((TaskCallback) step).kind == 8) {
                // The redirect step: the owner hears of the redirect to the new URL.
                TaskCallback redirect = (TaskCallback) step;
                RedirectHandler handler = (RedirectHandler) redirect.first;
                handler.callback.onRedirectReceived(handler.request, (UrlResponseInfo) redirect.second, (String) redirect.third);
                return;
            }
            ((UploadCallback) step).runCallback();
        } catch (Throwable t) {
            request.failWithException(new CronetExceptionImpl("System error", t));
        }
    }
}
