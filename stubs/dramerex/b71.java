// Stand-in for the Google Mobile Ads SDK's banner ad object (R8 name b71): k is its ad view and
// j() whether the ad still has to load into its container. No ad loads here, so none is made.
package dramerex;

import android.view.View;

public class b71 {
    public final View k;
    private final boolean needLoad;

    public b71(View view, boolean needLoad) {
        this.k = view;
        this.needLoad = needLoad;
    }

    public boolean j() {
        return needLoad;
    }
}
