package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Full-screen camera screens: system bars hidden while shown, back when the screen leaves. */
public final class ImmersiveMode {
    private ImmersiveMode() {
    }

    /** restore false hides the status and navigation bars (a swipe shows them for a moment). */
    public static void applyScreenMode(Activity activity, boolean restore, View root) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(activity.getWindow(), root);
        if (restore) {
            controller.show(WindowInsetsCompat.Type.systemBars());
            return;
        }
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }
}
