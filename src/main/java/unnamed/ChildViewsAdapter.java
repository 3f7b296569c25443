package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Pages that are the pager's own child views, declared in its layout: page i is child i, so
 * nothing is created or removed as pages come and go.
 */
public final class ChildViewsAdapter extends PagerAdapter {
    public final int count;

    public ChildViewsAdapter(int count) {
        this.count = count;
    }

    @Override
    public final int getCount() {
        return count;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return container.getChildAt(position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
