/*
 * Declares measurement flags read from one content URI through a shared factory, each with a fixed
 * default. The google signal and upload queue flags default to false, while preview mode and
 * service default to true. All are created once in the static initializer, along with a long flag
 * defaulting to 0.
 */
package unnamed;

import android.net.Uri;

public final class SgtmFlags {
    public static final BooleanFlag sgtmGoogleSignalEnabled;
    public static final BooleanFlag sgtmPreviewModeEnabled;
    public static final BooleanFlag sgtmService;
    public static final BooleanFlag sgtmUploadQueue;

    static {
        Uri uri = PhenotypeFlagFactory.contentUri("com.google.android.gms.measurement");
        FlagFactory connectivityMonitor = new FlagFactory(uri, "", "", true, true);
        sgtmGoogleSignalEnabled = connectivityMonitor.createFlag("measurement.sgtm.google_signal.enable", false);
        sgtmPreviewModeEnabled = connectivityMonitor.createFlag("measurement.sgtm.preview_mode_enabled", true);
        sgtmService = connectivityMonitor.createFlag("measurement.sgtm.service", true);
        sgtmUploadQueue = connectivityMonitor.createFlag("measurement.sgtm.upload_queue", false);
        connectivityMonitor.createLongFlag(0L, "measurement.id.sgtm");
    }
}
