package unnamed;

import android.view.Window;

/**
 * System-bar controller for API 26 to 29: the legacy flags of SystemUiController, plus dark
 * navigation-bar icons, which the platform offers from API 26.
 */
public class ApiLevel26InsetsController extends SystemUiController {
    public ApiLevel26InsetsController(Window window, MultiTypeDelegate host) {
        super(window, host);
    }

    /** Dark icons need the bar background drawn by the window and not translucent. */
    @Override
    public void setNavigationBarTransparent(boolean light) {
        if (light) {
            window.clearFlags(0x08000000); // FLAG_TRANSLUCENT_NAVIGATION
            window.addFlags(0x80000000); // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            addSystemUiFlags(0x10); // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } else {
            clearSystemUiFlags(0x10);
        }
    }
}
