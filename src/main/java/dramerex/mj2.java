package dramerex;

import android.content.Context;
import android.widget.FrameLayout;

/** The container view of a banner ad; needLoad tells whether the ad still has to load. */
public class mj2 extends FrameLayout {
    public final boolean needLoad;

    public mj2(Context context, boolean needLoad) {
        super(context);
        this.needLoad = needLoad;
    }
}
