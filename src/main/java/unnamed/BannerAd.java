package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Banner ad contract: gives the ad size, two view getters, one of which takes an Activity, and a
 * setter for the event callback.
 */
public interface BannerAd extends AdComponent {
    com.google.android.libraries.ads.mobile.sdk.banner.AdSize getAdSize();

    dramerex.mj2 getView();

    View getView(Activity activity);

    void setAdEventCallback(TextSink adEventCallback);
}
