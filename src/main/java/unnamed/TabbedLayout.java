package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The UI kit's tabs view as its binders read it (TabsViewLambda, LayoutBinder): a vertical
 * column of the tab titles strip, the divider under it and the page pager with its adapter.
 */
public class TabbedLayout extends LinearLayout {
    private final TitleLayout titleLayout;
    private final View divider;
    private final InterceptingViewPager viewPager;
    private DivTabsAdapter divTabsAdapter;

    public TabbedLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.titleLayout = new TitleLayout(context);
        this.divider = new View(context);
        this.viewPager = new InterceptingViewPager(context);
        addView(this.titleLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(this.divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        addView(this.viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public TitleLayout getTitleLayout() {
        return this.titleLayout;
    }

    public View getDivider() {
        return this.divider;
    }

    public InterceptingViewPager getViewPager() {
        return this.viewPager;
    }

    /** The attached page adapter, or null before the first bind. */
    public DivTabsAdapter getDivTabsAdapter() {
        return this.divTabsAdapter;
    }

    public void setDivTabsAdapter(DivTabsAdapter adapter) {
        this.divTabsAdapter = adapter;
        this.viewPager.setAdapter(adapter);
    }
}
