/*
 * Mirrors ViewPager paging onto a TabLayout, holding the tabs only weakly so a collected TabLayout
 * is simply skipped. onPageScrollStateChanged keeps the last two scroll states (0 idle, 1
 * dragging, 2 settling), and the other two callbacks read them.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import java.lang.ref.WeakReference;

public final class TabPageChangeListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
  public final WeakReference<TabLayout> tabLayoutRef;
  
  public int previousState;
  
  public int scrollState;
  
  public TabPageChangeListener(TabLayout tabLayout) {
    this.tabLayoutRef = new WeakReference<>(tabLayout);
  }
  
  @Override
  public void onPageSelected(int position) {
    TabLayout tabLayout = this.tabLayoutRef.get();
    if (tabLayout != null && tabLayout.getSelectedTabPosition() != position) {
      int i = this.scrollState;
      // The indicator is updated on selection when idle, or when settling began directly from
      // idle, as with a programmatic page change.
      boolean updateIndicator = (i == 0 || (i == 2 && this.previousState == 0));
      tabLayout.selectTab(tabLayout.getTabAt(position), updateIndicator);
    } 
  }
  
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    TabLayout tabLayout = this.tabLayoutRef.get();
    // Scroll offsets move the tab indicator, except while settling after a state other than
    // dragging.
    if (tabLayout != null && (this.scrollState != 2 || this.previousState == 1))
      tabLayout.setScrollPosition(position, positionOffset, true); 
  }
  
  @Override
  public void onPageScrollStateChanged(int state) {
    this.previousState = this.scrollState;
    this.scrollState = state;
  }
}
