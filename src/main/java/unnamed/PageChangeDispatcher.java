/*
 * ViewPager2 page-change callback whose behaviour is chosen by the kind byte, with target holding
 * the object it acts on. Kind 0, made by the no-argument constructor, keeps a list of callbacks
 * and forwards scroll, state and selection events to each. Kind 1 restarts an auto-scroll timer on
 * selection, and kind 2 updates onboarding indicators. Kind 3 maps pager positions into indicator
 * state and redraws. Any other kind moves a photo activity to the selected page. Every branch
 * casts target without a check, so its type must match kind.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import arr.pdfreader.documentreader.view.activities.OnboardingActivity;
import arr.pdfreader.documentreader.view.activities.scan.ScanPhotosActivity;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

public final class PageChangeDispatcher extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
    public final byte kind;

    public final Object target;

    public PageChangeDispatcher(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    public PageChangeDispatcher() {
        this.kind = 0;
        // Kind 0 starts with an empty list of callbacks to forward to.
        this.target = new ArrayList(3);
    }

    /**
     * Converts a pager position into an index among the adapter's visible items; with no
     * PagerItemAdapter the position comes back unchanged. Otherwise 2 is subtracted when leading
     * placeholders are present, and the result wraps modulo the item count. For example, with 5
     * items and placeholders, position 1 maps to (1 - 2 + 5) % 5 = 4 and position 7 maps to 0. An
     * empty item list makes count 0, and the modulo throws ArithmeticException.
     */
    public int toRealPosition(int position) {
        PagerItemAdapter pagerItemAdapter;
        PagerHolder pagerHolder = ((IndicatorView) this.target).pagerHolder;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = null;
        ViewPager2 viewPager2 = pagerHolder != null ? pagerHolder.getViewPager() : null;
        if (viewPager2 != null) {
            adapter = viewPager2.getAdapter();
        }
        if (!(adapter instanceof PagerItemAdapter)) {
            pagerItemAdapter = null;
        } else {
            pagerItemAdapter = (PagerItemAdapter) adapter;
        }
        if (pagerItemAdapter == null) {
            return position;
        }
        int count = pagerItemAdapter.visibleItems.size();
        return ((position - (pagerItemAdapter.hasLeadingPlaceholders ? 2 : 0)) + count) % count;
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        switch (this.kind) {
            case 0:
                // Forwards to each callback in list order. A ConcurrentModificationException
                // during the loop is reported through ErrorUtils and skips the remaining
                // callbacks.
                try {
                    ArrayList arrayList = (ArrayList) this.target;
                    int size = arrayList.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        ((androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback) arrayList.get(i3)).onPageScrolled(i, f, i2);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    ErrorUtils.report("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                    return;
                }
            case 3:
                Object obj = this.target;
                IndicatorState indicatorState = ((IndicatorView) obj).state;
                if (indicatorState != null) {
                    // The offset is clamped to [0, 1] before it is stored; for example, -0.1
                    // becomes 0 and 1.2 becomes 1.
                    if (f < 0.0f) {
                        f = 0.0f;
                    } else if (f > 1.0f) {
                        f = 1.0f;
                    }
                    int realPosition = toRealPosition(i);
                    // The real position and offset are stored on the state, then pushed to the
                    // renderer and the scroll, and invalidate redraws the indicator. With no state
                    // yet, the event is dropped.
                    indicatorState.position = realPosition;
                    indicatorState.positionOffset = f;
                    indicatorState.renderer.update(f, realPosition);
                    indicatorState.setScroll(f, realPosition);
                    ((IndicatorView) obj).invalidate();
                    return;
                }
                return;
            default:
                super.onPageScrolled(i, f, i2);
                return;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        switch (this.kind) {
            case 0:
                try {
                    ArrayList arrayList = (ArrayList) this.target;
                    int size = arrayList.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ((androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback) arrayList.get(i2)).onPageScrollStateChanged(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    ErrorUtils.report("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                    return;
                }
            default:
                super.onPageScrollStateChanged(i);
                return;
        }
    }

    @Override
    public final void onPageSelected(int i) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                try {
                    ArrayList arrayList = (ArrayList) obj;
                    int size = arrayList.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ((androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback) arrayList.get(i2)).onPageSelected(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    ErrorUtils.report("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                    return;
                }
            case 1:
                AutoScrollHolder autoScrollHolder = (AutoScrollHolder) obj;
                // Wraps the page index into the item list, so with 4 items page 9 sets position 1;
                // an empty list throws ArithmeticException.
                autoScrollHolder.setPosition(i % ((List) autoScrollHolder.items).size());
                ViewPager2 view = (ViewPager2) autoScrollHolder.pager;
                TaskDispatcher2 action = (TaskDispatcher2) autoScrollHolder.task;
                // Removing before re-posting keeps a single pending auto-scroll, so every
                // selection restarts the 3000 ms delay.
                view.removeCallbacks(action);
                view.postDelayed(action, 3000L);
                return;
            case 2:
                ((OnboardingActivity) obj).updatePageIndicators(i);
                return;
            case 3:
                Object obj2 = this.target;
                IndicatorState indicatorState = ((IndicatorView) obj2).state;
                if (indicatorState != null) {
                    int realPosition = toRealPosition(i);
                    indicatorState.position = realPosition;
                    // Selection resets the offset to 0 and calls setCurrent, whereas scrolling
                    // calls update with the live offset.
                    indicatorState.positionOffset = 0.0f;
                    indicatorState.renderer.setCurrent(realPosition);
                    indicatorState.setScroll(0.0f, realPosition);
                    ((IndicatorView) obj2).invalidate();
                    return;
                }
                return;
            default:
                ScanPhotosActivity scanPhotosActivity = (ScanPhotosActivity) obj;
                // Re-selecting the current page and indexes outside photoIds are ignored, so
                // currentIndex only changes to a valid photo index.
                if (i != scanPhotosActivity.currentIndex && i >= 0 && i < scanPhotosActivity.photoIds.size()) {
                    scanPhotosActivity.currentIndex = i;
                    scanPhotosActivity.updateCurrentPhoto();
                    return;
                }
                return;
        }
    }
}
