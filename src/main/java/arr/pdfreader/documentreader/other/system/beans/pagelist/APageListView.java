package arr.pdfreader.documentreader.other.system.beans.pagelist;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The scrolling list of pages of a word or slide document. The viewer sets visibleBottomInset to
 * the height its bottom bars cover, so the last page can scroll above them.
 */
public class APageListView extends FrameLayout {
    private int visibleBottomInset;
    private APageListItem currentPageView;
    private int scrollState;

    public APageListView(Context context) {
        super(context);
    }

    public int getVisibleBottomInset() {
        return visibleBottomInset;
    }

    public void setVisibleBottomInset(int inset) {
        if (inset == visibleBottomInset) {
            return;
        }
        visibleBottomInset = inset;
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), inset);
        requestLayout();
    }

    /** True while the list neither scrolls nor flings; PageRenderer renders only then. */
    public boolean isIdle() {
        return scrollState == 0;
    }

    public void setScrollState(int state) {
        scrollState = state;
    }

    public APageListItem getCurrentPageView() {
        return currentPageView;
    }

    public void setCurrentPageView(APageListItem item) {
        currentPageView = item;
    }
}
