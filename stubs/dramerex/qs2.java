// Stand-in for the Google Mobile Ads SDK's click/view signal collector (R8 name qs2), reached
// through DispatchTask's run() kind 25 and DeferredActionCall. No SDK runs, so it collects
// nothing: the signal strings are empty and no state is kept.
package dramerex;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;

public class qs2 {
    /** Click signals for the ad view. */
    public String e(Context context, String target, View view, Activity activity) {
        return "";
    }

    /** View signals for the ad view. */
    public String f(Context context, String target, View view, Activity activity) {
        return "";
    }

    /** Records the touch/visibility data of the map. */
    public void a(HashMap data, Context context) {}
}
