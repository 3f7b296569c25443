/*
 * Receives Lottie load failures and reacts according to the kind fixed at construction. Kind 0
 * tells network errors from parse errors. Kind 1 warns that a paywall animation was left out, and
 * any other kind reports the error through AppLogger.
 */
package unnamed;

import android.util.Log;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class LottieLoadErrorHandler implements com.airbnb.lottie.LottieListener {
    @Override
    public final void onResult(Object result) {
        // Every branch casts result to Throwable, so this listener only fits where the value
        // delivered is a Throwable or null.
        switch (kind) {
            case 0: {
                Throwable throwable = (Throwable) result;
                // Network failures are only logged; anything else is reported as a parse failure.
                if (throwable instanceof SocketException || throwable instanceof ClosedChannelException
                        || throwable instanceof InterruptedIOException || throwable instanceof ProtocolException
                        || throwable instanceof SSLException || throwable instanceof UnknownHostException
                        || throwable instanceof UnknownServiceException) {
                    com.airbnb.lottie.utils.Logger.warning("Unable to load composition.", throwable);
                    return;
                }
                // A null throwable matches none of the network types, so it is reported here as a
                // parse failure.
                ErrorReporter.log("Unable to parse composition", throwable);
                return;
            }
            case 1: {
                Throwable err = (Throwable) result;
                // Null is tolerated here; the message then ends with the text null.
                Log.w("PaywallDesigns", "paywall animation could not be read, left out: " + (err != null ? err.getMessage() : null));
                return;
            }
            default:
                AppLogger.instance.error((Throwable) result, "Splash icon Lottie failed to load");
        }
    }

    public final byte kind;

    public LottieLoadErrorHandler(byte kind) {
        this.kind = kind;
    }
}
