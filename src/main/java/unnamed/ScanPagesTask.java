package unnamed;

import arr.pdfreader.documentreader.view.activities.scan.ScanPagesActivity;

/**
 * ScanPagesActivity's small functions: kind 0 its settings (AppPrefs), kind 1 the save that waits
 * for a page conversion, kind 2 the white margin around pages in px (8 dp).
 */
public final class ScanPagesTask implements ResultProvider2 {
    public final ScanPagesActivity activity;
    public final byte kind;

    public ScanPagesTask(ScanPagesActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new AppPrefs(activity);
            case 1:
                activity.exportPages();
                return kotlin.Unit.INSTANCE;
            default:
                return Math.round(8.0F * activity.getResources().getDisplayMetrics().density);
        }
    }
}
