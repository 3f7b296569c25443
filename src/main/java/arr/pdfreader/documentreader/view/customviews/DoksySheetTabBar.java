package arr.pdfreader.documentreader.view.customviews;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import unnamed.ScrollIntoViewOnLayoutListener;
import unnamed.TabListener;

/*
 * Horizontally scrolling strip of sheet tabs held in a single row. Selecting
 * a tab marks it and scrolls it into view.
 */
public final class DoksySheetTabBar extends HorizontalScrollView {

    public final LinearLayout tabContainer;

    public TabListener tabListener;

    // Index of the selected tab, or -1 when none is selected.
    public int selectedIndex = -1;

    public DoksySheetTabBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        setHorizontalScrollBarEnabled(false);
        addView(tabContainer, new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));
    }

    /** Marks the active tab and moves it into view. */
    public final void selectTab(int index) {
        // An out-of-range index, including any index when there are no tabs, is ignored and keeps
        // the earlier selection.
        if (index < 0 || index >= tabContainer.getChildCount()) return;
        selectedIndex = index;
        for (int i = 0;
                i < tabContainer.getChildCount();
                i++) {
            tabContainer.getChildAt(i).setSelected(i == index);
        }
        View child = tabContainer.getChildAt(index);
        // Before layout the child has no valid size or position, so scrolling is deferred to a
        // layout listener. The rect is in the child's own coordinates, so it starts at 0, 0.
        // Passing false allows a non-immediate scroll.
        if (child.isLaidOut() && !child.isLayoutRequested()) {
            child.requestRectangleOnScreen(
                    new Rect(
                            0,
                            0,
                            child.getWidth(),
                            child.getHeight()),
                    false);
        } else {
            child.addOnLayoutChangeListener(
                    new ScrollIntoViewOnLayoutListener());
        }
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }
}
