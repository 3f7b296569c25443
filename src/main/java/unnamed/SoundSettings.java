package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Whether the signature camera plays its shutter sound; kept in the "signature_camera" preferences. */
public final class SoundSettings {
    public final SharedPreferences preferences;

    public SoundSettings(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences("signature_camera", Context.MODE_PRIVATE);
    }

    public boolean shouldPlaySounds() {
        return preferences.getBoolean("play_sounds", true);
    }

    public void setPlaySounds(boolean play) {
        preferences.edit().putBoolean("play_sounds", play).apply();
    }
}
