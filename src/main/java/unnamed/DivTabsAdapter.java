package unnamed;

import androidx.viewpager.widget.PagerAdapter;

/**
 * The page adapter of a UI-kit tabs view: refresh (TabsViewLambda, when a tab property changes)
 * makes the pager rebuild its pages.
 */
public abstract class DivTabsAdapter extends PagerAdapter {
    public void refresh() {
        notifyDataSetChanged();
    }
}
