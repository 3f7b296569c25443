package dramerex;

import android.view.View;

/** An ad SDK click target; with no ad loaded a click has nothing to open. */
public class vo0 {
    public static void a(vo0 target, View view) {
    }
}
