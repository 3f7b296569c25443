package unnamed;

/** Log tag of the battery-charging constraint tracker (WorkManager tags carry the "WM-" prefix). */
public final class LogTags {
    public static final String TAG = "WM-BatteryChrgTracker";

    private LogTags() {
    }
}
