package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The frame a loaded native ad is shown in. The ads SDK here loads no ad, so none is ever made;
 * AdHelper.hasLiveAdChild only checks for it.
 */
public final class NativeAdFrame extends FrameLayout {
    public NativeAdFrame(Context context) {
        super(context);
    }
}
