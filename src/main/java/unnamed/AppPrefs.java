package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The scan screens' own settings (the same file as the scan camera's CaptureSettings). */
public final class AppPrefs {
    public final SharedPreferences prefs;

    public AppPrefs(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("scan_camera", Context.MODE_PRIVATE);
    }
}
