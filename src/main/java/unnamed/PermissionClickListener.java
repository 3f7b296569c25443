/*
 * Handles clicks for two buttons of PermissionActivity, with kind choosing the action. Kind 0
 * increments the activity's permissionState counter, logs it as "try" with the allow event and
 * requests storage permission. Any other kind logs whether the document service already has access
 * with the later event, then navigates to the main screen with true.
 */
package unnamed;

import android.view.View;

import arr.pdfreader.documentreader.view.activities.PermissionActivity;

public final class PermissionClickListener implements View.OnClickListener {
    public final byte kind;
    public final PermissionActivity activity;

    public PermissionClickListener(PermissionActivity activity, byte b) {
        this.kind = b;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.kind;
        PermissionActivity permissionActivity = this.activity;
        switch (b) {
            case 0:
                Analytics analytics = Analytics.INSTANCE;
                Pair2[] pair2Arr = new Pair2[1];
                // Pre-increment, so the first press logs try=1. Because the counter lives on the
                // activity, the count keeps growing across presses.
                Integer integer = ++permissionActivity.permissionState;
                pair2Arr[0] = new Pair2("try", integer);
                analytics.logEvent("fo5_perm_allow_press", pair2Arr);

                permissionActivity.requestStoragePermission();
                return;
            default:
                Analytics analytics2 = Analytics.INSTANCE;
                Pair2[] pair2Arr2 = new Pair2[1];
                Boolean hasAccess = permissionActivity.getDocumentService().hasAccess();
                pair2Arr2[0] = new Pair2("has_access", hasAccess);
                analytics2.logEvent("fo5_perm_later_press", pair2Arr2);

                permissionActivity.navigateToMain(true);
                return;
        }
    }
}
