package unnamed;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * System-bar controller for API 35 and up, on the platform's WindowInsetsController: bar
 * visibility by type and the light appearance of the status and navigation bars. It takes the
 * legacy controller's place (callers hold either type), overriding each of its operations.
 */
public class ApiLevel35InsetsController extends SystemUiController {
    public ApiLevel35InsetsController(Window window, MultiTypeDelegate host) {
        super(window, host);
    }

    private WindowInsetsController controller() {
        return window.getInsetsController();
    }

    /** WindowInsetsCompat type bits (1 status bars, 2 navigation bars, 8 IME) as platform types. */
    private static int platformTypes(int types) {
        int result = 0;
        if ((types & 1) != 0) {
            result |= WindowInsets.Type.statusBars();
        }
        if ((types & 2) != 0) {
            result |= WindowInsets.Type.navigationBars();
        }
        if ((types & 8) != 0) {
            result |= WindowInsets.Type.ime();
        }
        return result;
    }

    @Override
    public void applyFlags(int types) {
        WindowInsetsController c = controller();
        if (c != null) {
            c.hide(platformTypes(types));
        }
    }

    @Override
    public void removeFlags(int types) {
        WindowInsetsController c = controller();
        if (c != null) {
            c.show(platformTypes(types));
        }
    }

    @Override
    public boolean isImmersive() {
        WindowInsetsController c = controller();
        return c != null && (c.getSystemBarsAppearance()
                & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
    }

    @Override
    public void setStatusBarTransparent(boolean light) {
        WindowInsetsController c = controller();
        if (c != null) {
            c.setSystemBarsAppearance(light ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }
    }

    @Override
    public void setNavigationBarTransparent(boolean light) {
        WindowInsetsController c = controller();
        if (c != null) {
            c.setSystemBarsAppearance(light ? WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS : 0,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
        }
    }

    @Override
    public void setupEdgeToEdge() {
        WindowInsetsController c = controller();
        if (c != null) {
            c.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }
}
