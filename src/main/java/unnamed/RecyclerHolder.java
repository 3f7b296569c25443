package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The UI kit's pager view: a frame around the ViewPager2 that shows the pages (PagerItemAdapter
 * keeps it as the view its pages belong to).
 */
public class RecyclerHolder extends FrameLayout {
    public final ViewPager2 viewPager;

    public RecyclerHolder(Context context) {
        super(context);
        this.viewPager = new ViewPager2(context);
        addView(this.viewPager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public ViewPager2 getViewPager() {
        return this.viewPager;
    }

    /** The RecyclerView the ViewPager2 shows its pages in (its first child), or null. */
    public RecyclerView getRecyclerView() {
        View child = this.viewPager.getChildAt(0);
        return child instanceof RecyclerView ? (RecyclerView) child : null;
    }

    public int getCurrentItem$div_release() {
        return this.viewPager.getCurrentItem();
    }

    public void setCurrentItem$div_release(int item) {
        this.viewPager.setCurrentItem(item, false);
    }
}
