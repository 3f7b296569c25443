// Stand-in for the Google Mobile Ads SDK's app-open ad (R8 name bf). No ad is ever loaded here, so
// no instance exists; d is the SDK's loader entry touched before a load request.
package dramerex;

import android.app.Activity;

public abstract class bf {
    public static final Object d = new Object();

    public abstract void setAdEventCallback(Object callback);

    public abstract void setImmersiveMode(boolean immersive);

    public abstract void show(Activity activity);
}
