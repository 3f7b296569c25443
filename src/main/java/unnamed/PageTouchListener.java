/*
 * Serves two touch roles for ScanEditActivity. As an item-touch listener on the page strip, it
 * cancels the swipe hint on touch down without consuming events. As a view touch listener, it
 * shows the current page's cached unfiltered bitmap while a finger is held. On release or cancel
 * it restores the filtered page. The activity's compareDown flag links the down and up halves of
 * that gesture.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import arr.pdfreader.documentreader.view.activities.scan.ScanEditActivity;

/**
 * Touches in the scan editor: kind 1 the page strip (a touch stops the swipe hint), kind 4 the
 * compare button (while held, the current page shows without its filter).
 */
public final class PageTouchListener implements View.OnTouchListener, RecyclerView.OnItemTouchListener {
    public final ScanEditActivity activity;
    public final byte kind;

    public PageTouchListener(ScanEditActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ScanEditActivity a = activity;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            ScanPage page = a.getCurrentPage();
            // An unfiltered page has nothing to compare against. Returning false declines the
            // gesture, so compareDown stays false.
            if (page == null || page.filter == FilterType.ORIGINAL) return false;
            Bitmap source = a.sourceBitmapCache.get(ScanEditActivity.cacheKey(page));
            RecyclerView.ViewHolder holder = ((ScanEditBinding) a.getBinding()).rvPages.findViewHolderForAdapterPosition(a.currentPosition);
            // The press is refused when the source bitmap is not cached or the current position
            // has no bound preview holder.
            if (source == null || !(holder instanceof ScanPreviewViewHolder)) return false;
            a.compareDown = true;
            ((ImageView) ((ScanPreviewViewHolder) holder).binding.third).setImageBitmap(source);
            return true;
        }
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && a.compareDown) {
            a.compareDown = false;
            // A rebind puts the filtered page back.
            a.thumbAdapter.notifyItemChanged(a.currentPosition, "refresh");
            return true;
        }
        // While a compare is held, moves are consumed; otherwise the event passes on.
        return a.compareDown;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && activity.hintAnimator != null) {
            activity.hintAnimator.cancel();
        }
        // Returning false keeps the strip's own scrolling working after the hint stops.
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
