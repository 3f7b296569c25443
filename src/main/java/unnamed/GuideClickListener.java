package unnamed;

import android.view.View;

import arr.pdfreader.documentreader.view.activities.StoragePermissionGuideActivity;

/** The guide's dismiss paths: kind 0 is the OK button, any other kind a tap on the scrim. */
public final class GuideClickListener implements View.OnClickListener {
    public final StoragePermissionGuideActivity activity;
    public final byte kind;

    public GuideClickListener(StoragePermissionGuideActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.dismissGuide(kind == 0 ? "ok" : "outside");
    }
}
