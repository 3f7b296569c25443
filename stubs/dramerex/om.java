// Stand-in for the Google Mobile Ads SDK's rewarded ad (R8 name om). No ad is ever loaded here, so
// no instance exists; show takes the activity and the reward listener.
package dramerex;

import android.app.Activity;

public abstract class om {
    public abstract void setImmersiveMode(boolean immersive);

    public abstract void show(Activity activity, Object rewardListener);
}
