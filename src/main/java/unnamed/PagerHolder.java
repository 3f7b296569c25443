package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/** A UI-kit pager view: the ViewPager2 inside it (null before it is built). */
public interface PagerHolder {
    ViewPager2 getViewPager();
}
