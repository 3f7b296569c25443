/*
 * Callback interface that hands an Activity to its single onActivity method.
 */
package unnamed;

import android.app.Activity;

public interface ActivityCallback {

    void onActivity(Activity activity);
}
