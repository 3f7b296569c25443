package unnamed;

import android.content.Context;
import android.widget.ProgressBar;

/** The bundled copy of Material's progress-indicator view, as ProgressVisibilityRunnable reads it. */
public class ProgressIndicatorView extends ProgressBar {
    /** Milliseconds to wait before showing; 0 shows at once. */
    public int showDelay;

    public ProgressIndicatorView(Context context) {
        super(context);
    }
}
