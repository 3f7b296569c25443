/*
 * Toggles whether the image on the pager's current page is in the selection. A picked image is
 * dropped. An unpicked one is first checked by the selection; if refused, its message is toasted
 * and nothing changes. After a toggle the activity logs it, redraws the check icon and bottom bar,
 * and is told the selection changed.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

/**
 * Clicks of the gallery preview (kind 1: the check button), which picks the image on screen, or
 * drops it when already picked.
 */
public final class PreviewClickListener implements View.OnClickListener {
    public final BasePreviewActivity activity;
    public final byte kind;

    public PreviewClickListener(BasePreviewActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        BasePreviewActivity a = activity;
        PreviewPagerAdapter adapter = a.previewAdapter;
        int position = a.pager.getCurrentItem();
        // With no adapter, or a position outside items, the click does nothing.
        if (adapter == null || position < 0 || position >= adapter.items.size()) return;
        ImageItem item = (ImageItem) adapter.items.get(position);
        MediaSelection selection = a.selectionStore;
        // indexOf2 returning Integer.MIN_VALUE is taken to mean the item is not selected.
        boolean picked = selection.indexOf2(item) != Integer.MIN_VALUE;
        if (picked) {
            selection.deselect(item);
        } else {
            ValidationResult refused = selection.validate(item);
            if (refused != null) {
                Toast.makeText(a, refused.message, Toast.LENGTH_SHORT).show();
                return;
            }
            selection.select(item);
        }
        a.logCheckToggle(!picked);
        a.updateCheckIcon(!picked);
        a.updateBottomBar();
        a.onSelectionChanged();
    }
}
