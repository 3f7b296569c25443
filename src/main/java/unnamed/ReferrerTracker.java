/*
 * Stores a referrer string and the time it was saved in the owner's session. It also answers
 * whether tracking is pending and whether the saved referrer is older than a configured maximum.
 * The saved timestamp links the methods: hasStoredTimestamp and isExpired both read it, and only
 * saveReferrer writes it here.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Set;

public final class ReferrerTracker {

    public final AppController owner;

    public ReferrerTracker(AppController owner) {
        this.owner = owner;
    }

    public final void saveReferrer(Bundle params, String path) {
        SessionState session = this.owner.sessionState;
        ConfigHolder2 holder = this.owner.config;
        AppController.ensureReady(holder);
        // The config is readied and reloaded even when the user has opted out.
        holder.reload();
        if (!this.owner.isOptedOut()) {
            String str = null;
            if (!params.isEmpty()) {
                // Empty params store nothing. An empty path becomes "auto", so path "" with {a:
                // "1"} stores "auto?a=1".
                if (path.isEmpty()) {
                    path = "auto";
                }
                Uri.Builder uriBuilder = new Uri.Builder().path(path);
                Set<String> keys = params.keySet();
                for (String key : keys) {
                    uriBuilder.appendQueryParameter(key, params.getString(key));
                }
                str = uriBuilder.build().toString();
            }
            String referrerString = str;
            if (!TextUtils.isEmpty(referrerString)) {
                AppController.ensureSession(session);
                session.referrer.setValue(referrerString);
                AppController.ensureSession(session);
                PrefLongValue pref = session.timestamp;
                this.owner.clock.getClass();
                // The save time is read from System.currentTimeMillis.
                pref.setValue(System.currentTimeMillis());
            }
        }
    }

    public final boolean isTrackingPending() {
        // A non-empty app id means nothing is pending; otherwise the answer is
        // consent.isGranted(3).
        if (!TextUtils.isEmpty(this.owner.getAppId())) {
            return false;
        }
        UserConsentState consent = this.owner.consentState;
        AppController.ensureReady(consent);
        return consent.isGranted(3);
    }

    public final boolean hasStoredTimestamp() {
        SessionState session = this.owner.sessionState;
        AppController.ensureSession(session);
        return session.timestamp.getValue() > 0;
    }

    public final boolean isExpired() {
        // With no saved timestamp the referrer is never treated as expired.
        if (!hasStoredTimestamp()) {
            return false;
        }
        this.owner.clock.getClass();
        long now = System.currentTimeMillis();
        SessionState session = this.owner.sessionState;
        AppController.ensureSession(session);
        // For example, saved at 1000, now 5000 and limit 3000: elapsed is 4000, which is above
        // 3000, so the referrer is expired. An elapsed time equal to the limit is not expired.
        long elapsed = now - session.timestamp.getValue();
        return elapsed > this.owner.config.getLong(
                null, ConfigKey.MAX_TIMESTAMP_AGE);
    }
}
