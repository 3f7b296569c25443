/*
 * Tracks the scan editor's page strip: each time scrolling comes to rest, it asks the activity's
 * snap helper which page view is snapped. If that page differs from the activity's current
 * position, it makes it current and refreshes navigation. kind is stored but not read here.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import arr.pdfreader.documentreader.view.activities.scan.ScanEditActivity;

/** The scan editor's page strip (kind 3): when a swipe settles, the snapped page is current. */
public final class PageScrollListener extends RecyclerView.OnScrollListener {
    public final ScanEditActivity activity;
    public final byte kind;

    public PageScrollListener(ScanEditActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the idle state counts, because dragging and settling would report a page that is
        // still moving.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
        RecyclerView.LayoutManager layout = recyclerView.getLayoutManager();
        if (layout == null) return;
        View snapped = activity.snapHelper.findSnapView(layout);
        if (snapped == null) return;
        int position = layout.getPosition(snapped);
        // NO_POSITION means the snapped view has no adapter position. An unchanged position is
        // skipped, so navigation is not refreshed twice for the same page.
        if (position != RecyclerView.NO_POSITION && position != activity.currentPosition) {
            activity.currentPosition = position;
            activity.updateNavigation();
        }
    }
}
