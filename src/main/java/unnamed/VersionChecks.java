package unnamed;

import android.os.Build;

/**
 * Platform checks of the WorkManager copy: from API 31 the platform runs expedited work itself,
 * so WorkForegroundRunnable need not promote the worker to the foreground.
 */
public final class VersionChecks {
    private VersionChecks() {
    }

    public static boolean isRecentPlatform() {
        return Build.VERSION.SDK_INT >= 31;
    }
}
