package unnamed;

import android.content.SharedPreferences;

/**
 * The app's default preferences (<package>_preferences): session and permission-request
 * counters, first-launch and intro flags, screen options. Writes are applied in the background.
 */
public final class PermissionPreferences {
    /** Set by the Koin definition that builds this holder. */
    public SharedPreferences sharedPreferences;

    public void putInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public void putLong(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }
}
