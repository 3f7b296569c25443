/*
 * Runnable that dispatches on a type code to one of six deferred actions, each applied to the
 * stored target with the stored flag. Types 0, 3, 4 and the default case forward the target and
 * flag to SDK helpers. Type 1 sets up a paywall window's system bars, and type 2 hides a visible
 * LinearLayout when the flag is false.
 */
package unnamed;

import android.os.Build;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import arr.pdfreader.documentreader.view.activities.iap.subpaywall.PayWallActivity;

import com.adjust.sdk.ActivityHandler;

import io.appmetrica.analytics.impl.Xb;

public final class TypedActionRunnable implements Runnable {
    public final byte type;
    /**
     * Its runtime class must match the type code, because run casts it without checking and a
     * mismatch fails with ClassCastException.
     */
    public final Object target;
    public final boolean flag;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ActivityHandler.a((ActivityHandler) this.target, this.flag);
                return;
            case 1:
                PayWallActivity activity = (PayWallActivity) this.target;
                activity.getWindow().getDecorView().setSystemUiVisibility(3842);
                // The transparent bar setup always runs for type 1, whatever the flag.
                AppUtils.setupTransparentSystemBars(activity);
                if (this.flag) {
                    Window window = activity.getWindow();
                    MultiTypeDelegate controller = new MultiTypeDelegate(activity.getWindow().getDecorView());
                    // Picks the insets controller for the running SDK level, checked from the
                    // newest level down. For example, SDK 31 fails the 35 test and gets
                    // ApiLevel30InsetsController, while SDK 24 falls through to
                    // SystemUiController.
                    LazyFactory windowInsetsControllerCompat = Build.VERSION.SDK_INT >= 35 ? new ApiLevel35InsetsController(window, controller) : Build.VERSION.SDK_INT >= 30 ? new ApiLevel30InsetsController(window, controller) : Build.VERSION.SDK_INT >= 26 ? new ApiLevel26InsetsController(window, controller) : new SystemUiController(window, controller);
                    // Only a true flag makes these two calls, both passing false. A false flag
                    // leaves the bars as setupTransparentSystemBars left them.
                    windowInsetsControllerCompat.setStatusBarTransparent(false);
                    windowInsetsControllerCompat.setNavigationBarTransparent(false);
                    return;
                }
                return;
            case 2:
                LinearLayout linearLayout = (LinearLayout) this.target;
                // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so the layout keeps its
                // space. Nothing happens when the flag is true or the layout is not currently
                // visible.
                if (!this.flag && linearLayout.getVisibility() == 0) {
                    linearLayout.setVisibility(4);
                    return;
                }
                return;
            case 3:
                Xb.a((Xb) this.target, this.flag);
                return;
            case 4:
                com.yandex.mobile.ads.impl.fh.a.c((com.yandex.mobile.ads.impl.fh.a) this.target, this.flag);
                return;
            default:
                com.yandex.mobile.ads.impl.vf2.c((ViewGroup) this.target, this.flag);
                return;
        }
    }

    /**
     * Shortcut that fixes the type at 2, the LinearLayout-hiding action.
     */
    public TypedActionRunnable(LinearLayout linearLayout, boolean z) {
        this.type = (byte) 2;
        this.flag = z;
        this.target = linearLayout;
    }

    /**
     * The code must match the target's class as listed in run. Any code other than 0 to 4 reaches
     * the default ViewGroup action.
     */
    public TypedActionRunnable(byte b, Object obj, boolean z) {
        this.type = b;
        this.target = obj;
        this.flag = z;
    }
}
