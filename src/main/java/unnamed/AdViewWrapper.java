package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The banner view a banner holder shows. The ad SDK that would fill it is not bundled, so it
 * stays an empty frame.
 */
public final class AdViewWrapper extends FrameLayout {
    public AdViewWrapper(Context context) {
        super(context);
    }

    public void destroy() {
        removeAllViews();
    }
}
