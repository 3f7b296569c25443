/*
 * Keeps the document camera's on/off toggles in the app-wide "scan_camera" preferences: each
 * getter reads its key afresh, and each setter writes it with apply(), so the change is stored in
 * the background and is not awaited.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The document camera's saved settings (shutter sound, level guide, capture mode, seen hints),
 * in the "scan_camera" preferences.
 */
public final class CaptureSettings {
    public final SharedPreferences preferences;

    public CaptureSettings(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences("scan_camera", Context.MODE_PRIVATE);
    }

    public boolean isSoundEnabled() {
        // Both toggles count as on until a value has been written for their key.
        return preferences.getBoolean("sound_enabled", true);
    }

    public void setSoundEnabled(boolean enabled) {
        preferences.edit().putBoolean("sound_enabled", enabled).apply();
    }

    public boolean isLevelEnabled() {
        return preferences.getBoolean("level_enabled", true);
    }

    public void setLevelEnabled(boolean enabled) {
        preferences.edit().putBoolean("level_enabled", enabled).apply();
    }
}
