package unnamed;

import android.net.Uri;

public final class SgtmFlags {
    public static final BooleanFlag sgtmGoogleSignalEnabled;
    public static final BooleanFlag sgtmPreviewModeEnabled;
    public static final BooleanFlag sgtmService;
    public static final BooleanFlag sgtmUploadQueue;

    static {
        // Every flag is created once, in this static initializer, from the measurement content
        // provider URI. The long flag's result is not kept.
        Uri uri = PhenotypeFlagFactory.getContentProviderUri("com.google.android.gms.measurement");
        ConnectivityMonitor connectivityMonitor = new ConnectivityMonitor(uri, "", "", true, true);
        sgtmGoogleSignalEnabled = connectivityMonitor.createBooleanFlag("measurement.sgtm.google_signal.enable", false);
        sgtmPreviewModeEnabled = connectivityMonitor.createBooleanFlag("measurement.sgtm.preview_mode_enabled", true);
        sgtmService = connectivityMonitor.createBooleanFlag("measurement.sgtm.service", true);
        sgtmUploadQueue = connectivityMonitor.createBooleanFlag("measurement.sgtm.upload_queue", false);
        connectivityMonitor.createLongFlag(0L, "measurement.id.sgtm");
    }
}
