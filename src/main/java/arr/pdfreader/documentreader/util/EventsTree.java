/*
 * Sends every tagged Timber log call to Firebase Analytics as an event named after the tag. The
 * event carries the message's first line and the throwable's message, each cut to 100 characters.
 * The analytics instance comes from a lazy delegate, which the constructor resolves at once to set
 * a user_locale property from the default locale's language. getKoin returns the global Koin
 * instance and reports an illegal state when Koin has not been started.
 */
package arr.pdfreader.documentreader.util;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

import unnamed.AppLogger;
import unnamed.CollectionUtils;
import unnamed.DebugLog;
import unnamed.DelegatingSupplier;
import unnamed.Errors;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import unnamed.LazyFactory;
import unnamed.LazyHolder;
import kotlin.LazyThreadSafetyMode;
import timber.log.Timber;
import unnamed.ReaderHelper;
import unnamed.StringUtils;

public final class EventsTree extends Timber.Tree implements KoinComponent {
    private final LazyHolder mAnalytics$delegate;

    public EventsTree() {
        DelegatingSupplier initializer = new DelegatingSupplier(this, (byte) 15);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.mAnalytics$delegate = LazyFactory.create(mode, initializer);
        FirebaseAnalytics analytics = this.getMAnalytics();
        String language = Locale.getDefault().getLanguage();
        analytics.setUserProperty("user_locale", language);
    }

    private FirebaseAnalytics getMAnalytics() {
        return (FirebaseAnalytics) this.mAnalytics$delegate.getValue();
    }

    /**
     * Keys the first value as hazel_<tag> and later ones as hazel_parameter_<n>; from log, tag
     * Viewer with messages "load ok" and "timeout" gives hazel_Viewer=load ok and
     * hazel_parameter_1=timeout.
     */
    private void logFirebaseEvent(String tag, String... messages) {
        try {
            AppLogger logger = AppLogger.logger;
            int position = 0;
            logger.error("Send Firebase event called");
            Bundle bundle = new Bundle();
            int length = messages.length;
            int index = 0;

            // The first value is keyed by the tag, the following ones by their index.
            while (position < length) {
                String message = messages[position];
                // The index advances even for null values, so a null first line leaves out the tag
                // key while the error message still lands under parameter_1.
                int nextIndex = index + 1;
                if (message != null) {
                    bundle.putString("hazel_" + (index == 0 ? tag : "parameter_" + index), message);
                }

                ++position;
                index = nextIndex;
            }

            // The event name is the tag itself, and the bundle holds only the non-null values.
            this.getMAnalytics().logEvent(tag, bundle);
            DebugLog.log(this, "Firebase -> " + tag + " => " + CollectionUtils.joinToString(messages, ", ", null, 62));
        } catch (Exception e) {
            // Any exception while building or sending is logged and swallowed, so a log call never
            // throws to its caller.
            AppLogger.logger.error(e);
        }

    }

    @Override
    public Koin getKoin() {
        Koin koin = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
        if (koin != null) {
            return koin;
        } else {
            Errors.illegalState("KoinApplication has not been started");
            return null;
        }
    }

    @Override
    public void log(int priority, String tag, String message, Throwable throwable) {
        // Untagged calls send nothing, and the priority plays no part in what is sent.
        if (tag != null) {
            String firstLine = (String) StringUtils.split(message, new String[]{"\n"}, 6).get(0);
            // A 250-character first line is cut to its first 100 characters; the error message
            // below gets the same cap.
            if (firstLine.length() > 100) {
                firstLine = firstLine.substring(0, 100);
            }

            String errorMessage;
            if (throwable != null && (errorMessage = throwable.getMessage()) != null) {
                if (errorMessage.length() > 100) {
                    errorMessage = errorMessage.substring(0, 100);
                }
            } else {
                // No throwable, or one without a message, passes null, which logFirebaseEvent
                // leaves out of the bundle.
                errorMessage = null;
            }

            this.logFirebaseEvent(tag, firstLine, errorMessage);
        }
    }
}
