package unnamed;

import android.net.Uri;

/**
 * A variable declared by a UI-kit card whose value is a URL: its name (key) and initial value.
 */
public final class TimedSnapshot {
    public final String key;
    public final Uri value;
    public Integer cachedHash;

    public TimedSnapshot(String key, Uri value) {
        this.key = key;
        this.value = value;
    }
}
