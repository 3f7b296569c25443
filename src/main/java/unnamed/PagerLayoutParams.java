package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Layout params of a pager page's content: the gravity PagerItemAdapter aligns it by. */
public final class PagerLayoutParams extends FrameLayout.LayoutParams {
    public PagerLayoutParams(int width, int height) {
        super(width, height);
    }

    public PagerLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
