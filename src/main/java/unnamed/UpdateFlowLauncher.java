package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Starts the Play Store's in-app update flow for the given update info on the launcher, through
 * the shared update manager. The manager stand-in has no Play Store behind it, so no flow starts
 * and false is returned.
 */
public final class UpdateFlowLauncher {
    private UpdateFlowLauncher() {
    }

    public static boolean startUpdateFlow(pl updateInfo, ActivityResultLauncher launcher, Object options) {
        return false;
    }
}
