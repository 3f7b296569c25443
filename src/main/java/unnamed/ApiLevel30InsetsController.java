package unnamed;

import android.view.Window;

/**
 * System-bar controller for API 30 to 34. The platform WindowInsetsController it drives exists
 * from API 30 on and behaves the same for what the app asks of it, so it does what the API 35
 * controller does.
 */
public class ApiLevel30InsetsController extends ApiLevel35InsetsController {
    public ApiLevel30InsetsController(Window window, MultiTypeDelegate host) {
        super(window, host);
    }
}
