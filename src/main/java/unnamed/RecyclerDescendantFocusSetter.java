package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

/**
 * The UI kit pager's accessibility delegate: when a screen reader moves its focus to a page that
 * is not the current one, the pager turns to that page.
 */
public final class RecyclerDescendantFocusSetter extends RecyclerViewAccessibilityDelegate {
    public final RecyclerView recyclerView;
    public final RecyclerHolder pagerView;

    public RecyclerDescendantFocusSetter(RecyclerView recyclerView, RecyclerHolder pagerView) {
        super(recyclerView);
        this.recyclerView = recyclerView;
        this.pagerView = pagerView;
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
            int position = this.recyclerView.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && position != this.pagerView.getCurrentItem$div_release()) {
                this.pagerView.viewPager.setCurrentItem(position, true);
            }
        }
        return super.onRequestSendAccessibilityEvent(host, child, event);
    }
}
