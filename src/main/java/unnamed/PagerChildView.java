package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A pager page: it holds the page element's view, with PagerLayoutParams so the adapter can align
 * it; isHorizontal tells which way the pager scrolls.
 */
public final class PagerChildView extends FrameLayout {
    public final ProviderFunction isHorizontal;

    public PagerChildView(Context context, ProviderFunction isHorizontal) {
        super(context);
        this.isHorizontal = isHorizontal;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The page element's view, or null before the first bind. */
    public View getChild() {
        return getChildCount() == 0 ? null : getChildAt(0);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof PagerLayoutParams;
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new PagerLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new PagerLayoutParams(params);
    }
}
