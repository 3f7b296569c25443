package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/** The UI kit's pager view: its ViewPager2 and the RecyclerView inside it (null before layout). */
public interface PagerContainer {
    ViewPager2 getViewPager();

    RecyclerView getRecyclerView();
}
