package unnamed;

import android.app.Application;

import com.hm.admanagerx.AdConfig;

/**
 * The gate every full-screen holder applies before a show or load: READY, or why not. Offline
 * wins over premium, then the config's switch, a load in flight and the session limit (0 means
 * none).
 */
public final class FullScreenGate {
    private FullScreenGate() {
    }

    public static AdRequestDenialReason loadState(Application application, AdConfig adConfig, boolean loading, long sessionCount) {
        if (!AdHelper.isNetworkConnected(application)) {
            return AdRequestDenialReason.OFFLINE;
        }
        if (AdHelper.isPremium(application)) {
            return AdRequestDenialReason.PREMIUM;
        }
        if (adConfig == null || !adConfig.isAdShow()) {
            return AdRequestDenialReason.DISABLED;
        }
        if (loading) {
            return AdRequestDenialReason.LOADING;
        }
        if (sessionCount > adConfig.getFullScreenAdSessionCount() && adConfig.getFullScreenAdSessionCount() != 0L) {
            return AdRequestDenialReason.SESSION_LIMIT;
        }
        return AdRequestDenialReason.READY;
    }
}
