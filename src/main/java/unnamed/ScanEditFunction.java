package unnamed;

import arr.pdfreader.documentreader.view.activities.scan.ScanEditActivity;

/**
 * The scan editor's small functions: kind 0 its mode from the intent ("scan_edit_mode": 0 the
 * whole session, 1 the ids passed in, 2 one page), kind 1 whether it was opened from the practice
 * run, kind 2 the crop view's change callback (keeps the crop labels in step with the corners), kind 3
 * leaving after the user confirmed it.
 */
public final class ScanEditFunction implements ResultProvider2 {
    public final ScanEditActivity activity;
    public final byte kind;

    public ScanEditFunction(ScanEditActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ScanEditActivity a = activity;
        switch (kind) {
            case 0:
                return a.getIntent().getIntExtra("scan_edit_mode", 0);
            case 1:
                return a.getIntent().getBooleanExtra("scan_edit_practice", false);
            case 3:
                // The leave confirmation of the whole-session editor: edits not applied are dropped.
                a.finish();
                return kotlin.Unit.INSTANCE;
            default: {
                a.prepareCrop();
                String id = CollectionHelpers.getOrNull(a.cropIndex, a.ids);
                ScanPage page = id != null ? a.findPage(id) : null;
                if (page != null) {
                    a.updateCropLabels(page);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
