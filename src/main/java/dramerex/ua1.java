package dramerex;

import android.app.Activity;

/**
 * A loaded interstitial ad of the ad SDK. No ad is ever loaded here, so no instance exists; d is
 * the SDK's loader entry touched before a load request.
 */
public abstract class ua1 {
    public static final Object d = new Object();

    public abstract void setAdEventCallback(Object callback);

    public abstract void setImmersiveMode(boolean immersive);

    public abstract void show(Activity activity);
}
