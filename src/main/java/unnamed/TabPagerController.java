/*
 * Keeps a ViewPager2 and its tab strip in step with a list of category tabs. The constructor shows
 * only DocTypeCategory tabs and the requested one. setTabData then stores per-category content
 * lists, derives the visible tabs through getFilteredTabs and swaps them in with replaceTabs;
 * while paused or swipe-blocked it sets pendingRefresh instead, and applyPendingChanges finishes
 * the job later. Only active holders in pagePool are rebound or refreshed, and onHasContentChanged
 * and onActiveChanged fire only when their value changes.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import arr.pdfreader.documentreader.view.customviews.DoksyTypeTabs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class TabPagerController {
  /**
   * These are fallback keys for replaceTabs, TAG_INITIAL on the first data load and TAG_UPDATE
   * afterwards. When no new tab has the key, the first tab is chosen.
   */
  public static final String TAG_UPDATE = StringHelper.join(5, "type_");
  public static final String TAG_INITIAL = StringHelper.join(3, "type_");
  public final FrameLayout emptyView;
  public final DoksyTypeTabs tabLayout;
  public final ViewPager2 pager;
  /**
   * Every category in its fixed order; tabContents is indexed by position in this list, not in
   * tabs.
   */
  public final List allTabs;
  public final Transform2 onActiveChanged;
  public final Transform2 onHasContentChanged;
  public final Transform2 onRefreshRequired;
  public final Transform2 onSwipeChanged;
  public final Transform2 onTabsLockedChanged;
  /**
   * Null until setTabData first runs. The null state marks the first load and makes
   * getFilteredTabs return tabs unchanged.
   */
  public List tabContents;
  public List pendingTabs;
  public boolean hasPages;
  public final int initialPosition;
  /**
   * Set when a tab-list change is deferred because the pager is paused or swipe is blocked;
   * applyPendingChanges clears it and applies the change.
   */
  public boolean pendingRefresh;
  /**
   * True only while replaceTabs swaps tabs and moves the pager, and reset in finally even if that
   * throws.
   */
  public boolean isSelecting;
  public boolean isPaused;
  public boolean hasActiveSelection;
  /** Whether the pages show their recently-added strip (HomeTabFragment: docread_recently_added_display). */
  public boolean isRenderingAllowed;
  public boolean swipeBlocked;
  /**
   * Last value sent to onHasContentChanged; null forces the next updateHasContentAt to report.
   */
  public Boolean lastHasContent;
  public int updateCount;
  public List tabs;
  public final MultiTypeAdapter pagerAdapter;
  /** The recently-added count of each of allTabs (HomeTabCollector2); empty on Recent and Favorite. */
  public List recentlyAddedCounts;
  public final ResultProvider2 listener;
  /**
   * Page holders tracked by the controller; only those with active set are rebound or refreshed.
   */
  public final ArrayList pagePool;
  public final HashSet pendingHolders;

  public TabPagerController(ViewPager2 pager, DoksyTypeTabs tabLayout, List allTabs, String initialKey, ResultProvider2 listener, int initialPosition, BookmarksTabObserver onTabsLockedChanged, Transform2 onHasContentChanged, SortCallback onSwipeChanged, SortCallback onActiveChanged, PdfViewerCallback onRefreshRequired, FrameLayout emptyView, int defaultsMask) {
    // Each set mask bit replaces one callback with a DefaultCallback: 0x40 tabs-locked, 0x100
    // swipe, 0x200 active and 0x400 refresh. For example, mask 0x140 replaces the first two.
    // onHasContentChanged has no bit.
    Transform2 tabsLockedCallback = (defaultsMask & 0x40) != 0 ? new DefaultCallback((byte) 5) : onTabsLockedChanged;
    Transform2 swipeCallback = (defaultsMask & 0x100) != 0 ? new DefaultCallback((byte) 6) : onSwipeChanged;
    Transform2 activeCallback = (defaultsMask & 0x200) != 0 ? new DefaultCallback((byte) 7) : onActiveChanged;
    Transform2 refreshCallback = (defaultsMask & 0x400) != 0 ? new DefaultCallback((byte) 8) : onRefreshRequired;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.allTabs = allTabs;
    this.listener = listener;
    this.initialPosition = initialPosition;
    this.onTabsLockedChanged = tabsLockedCallback;
    this.onHasContentChanged = onHasContentChanged;
    this.onSwipeChanged = swipeCallback;
    this.onActiveChanged = activeCallback;
    this.onRefreshRequired = refreshCallback;
    this.emptyView = emptyView;
    this.recentlyAddedCounts = this.pendingTabs = EmptyList.INSTANCE;
    this.isRenderingAllowed = true;
    this.pagePool = new ArrayList<>();
    this.pendingHolders = new HashSet<>();
    this.pagerAdapter = new MultiTypeAdapter(this, (byte) 0);
    // Until content arrives only special tabs and the requested tab are shown.
    ArrayList initialTabs = new ArrayList<>();
    for (Object tab : (Iterable) allTabs) {
      OthersCategory category = (OthersCategory) tab;
      if (!(category instanceof DocTypeCategory) && !category.getKey().equals(initialKey)) {
        continue;
      }
      initialTabs.add(tab);
    }
    this.tabs = initialTabs;
    this.tabLayout.setTabs(initialTabs);
    // State saving is off, so restored pager state cannot override the position chosen from
    // initialKey.
    this.pager.setSaveEnabled(false);
    this.pager.setAdapter(this.pagerAdapter);
    int selected = -1;
    int index = 0;
    for (Object tab : this.tabs) {
      if (((OthersCategory) tab).getKey().equals(initialKey)) {
        selected = index;
        break;
      }
      index++;
    }
    // An unknown initialKey falls back to the first tab. If no tab passed the filter, tabs.get(0)
    // throws, so allTabs must hold a DocTypeCategory or the initial key.
    if (selected < 0) {
      selected = 0;
    }
    this.tabLayout.selectTab(((OthersCategory) this.tabs.get(selected)).getKey(), false);
    this.pager.setCurrentItem(selected, false);
    // The callback is registered after the initial selection, so that selection does not reach it.
    this.pager.registerOnPageChangeCallback(new TabPageCallback(this));
  }

  public final void applyPendingChanges() {
    if (this.pendingRefresh && !this.isPaused && !this.swipeBlocked) {
      this.pendingRefresh = false;
      List filtered = this.getFilteredTabs();
      ArrayList filteredKeys = new ArrayList<>(CollectionSizes.sizeHint(filtered, 10));
      for (Object tab : filtered) {
        filteredKeys.add(((OthersCategory) tab).getKey());
      }
      ArrayList currentKeys = new ArrayList<>(CollectionSizes.sizeHint(this.tabs, 10));
      for (Object tab : this.tabs) {
        currentKeys.add(((OthersCategory) tab).getKey());
      }
      if (!filteredKeys.equals(currentKeys)) {
        this.replaceTabs(TAG_UPDATE, filtered);
      }
    }
  }

  public final FilterPageViewHolder getCurrentPageHolder() {
    ViewPager2 pager = this.pager;
    // Relies on the pager's first child being its RecyclerView. Returns null when it is not, when
    // the current position has no bound holder, or when that holder is of another type.
    View childAt = pager.getChildAt(0);
    RecyclerView recyclerView = childAt instanceof RecyclerView ? (RecyclerView) childAt : null;
    androidx.recyclerview.widget.RecyclerView.ViewHolder holder = recyclerView != null ? recyclerView.findViewHolderForAdapterPosition(pager.getCurrentItem()) : null;
    return holder instanceof FilterPageViewHolder ? (FilterPageViewHolder) holder : null;
  }

  public final void refreshPageHolders() {
    // Does nothing at all when the controller has no emptyView.
    if (this.emptyView != null) {
      ArrayList pagePool = this.pagePool;
      int size = pagePool.size();
      int i = 0;
      while (i < size) {
        FilterPageViewHolder page = (FilterPageViewHolder) pagePool.get(i);
        i++;
        if (!page.active) {
          continue;
        }

        boolean isCurrent = page.position == this.pager.getCurrentItem();
        DocumentListAdapter adapter = page.adapter;
        adapter.animateInitially = isCurrent;
        LayoutBinding binding = page.binding;
        // RecyclerView rejects change notifications while computing layout, so for that page the
        // update is posted to run later instead.
        if (((RecyclerView) binding.recycler).isComputingLayout()) {
          ((RecyclerView) binding.recycler).post(new DispatchRunnable3(page, (byte) 15));
          continue;
        }
        int index = adapter.getCurrentList().indexOf(HeaderItem.INSTANCE);
        if (index >= 0) {
          // The payload requests a partial rebind of the header row only, not a full list reset.
          adapter.notifyItemChanged(index, "");
        }
      }
    }
  }

  public final void updateActiveState() {
    // Active means paused or at least one pending holder; the callback fires only when this
    // differs from the last reported value.
    boolean newActive = this.isPaused || !this.pendingHolders.isEmpty();
    if (newActive == this.hasActiveSelection) {
      return;
    }
    this.hasActiveSelection = newActive;
    this.onActiveChanged.invoke(newActive);
  }

  public final void updateHasContentAt(int position) {
    // A position outside tabs, missing content or an empty list all count as no content.
    OthersCategory category = (OthersCategory) kotlin.collections.CollectionsKt.getOrNull(this.tabs, position);
    boolean newHasContent = false;
    if (category != null) {
      List content = this.getContentForTab(category);
      if (content != null && !((Collection) content).isEmpty()) {
        newHasContent = true;
      }
    }
    // While lastHasContent is null the comparison always fails, so the value is reported; after
    // that only changes are reported.
    if (Boolean.valueOf(newHasContent).equals(this.lastHasContent)) {
      return;
    }
    this.lastHasContent = newHasContent;
    this.onHasContentChanged.invoke(newHasContent);
  }

  public final List getContentForTab(OthersCategory category) {
    List contents = this.tabContents;
    if (contents != null) {
      int index = -1;
      int i = 0;
      // The category is looked up by key in allTabs because tabContents follows that order. An
      // unknown key gives index -1, for which getOrNull returns null.
      for (Object tab : this.allTabs) {
        if (((OthersCategory) tab).getKey().equals(category.getKey())) {
          index = i;
          break;
        }
        i++;
      }
      return (List) kotlin.collections.CollectionsKt.getOrNull(contents, index);
    }
    return null;
  }

  public final void setRenderingAllowed(boolean allowed) {
    if (allowed != this.isRenderingAllowed) {
      this.isRenderingAllowed = allowed;
      ArrayList pagePool = this.pagePool;
      int size = pagePool.size();
      int i = 0;
      while (i < size) {
        FilterPageViewHolder page = (FilterPageViewHolder) pagePool.get(i);
        i++;
        if (page.active) {
          page.refresh();
        }
      }
    }
  }

  public final void setSwipeBlocked(boolean blocked) {
    // Input enablement and the active pages are refreshed on every call, even when the value did
    // not change.
    this.swipeBlocked = blocked;
    this.updateUserInputEnabled();
    ArrayList pagePool = this.pagePool;
    int size = pagePool.size();
    int i = 0;
    while (i < size) {
      FilterPageViewHolder page = (FilterPageViewHolder) pagePool.get(i);
      i++;
      if (page.active) {
        page.refresh();
      }
    }
    if (!blocked) {
      this.applyPendingChanges();
    }
  }

  public final void selectTab(OthersCategory tab) {
    int index = -1;
    int i = 0;
    for (Object item : this.tabs) {
      if (((OthersCategory) item).getKey().equals(tab.getKey())) {
        index = i;
        break;
      }
      i++;
    }
    if (index >= 0) {
      ViewPager2 pager = this.pager;
      if (index != pager.getCurrentItem()) {
        pager.setCurrentItem(index, true);
      }
    }
  }

  public final void setTabData(List tabContents, List tabs, boolean hasPages, boolean fromFilteringChange) {
    // Must be read before tabContents is overwritten, since a null value is what marks the first
    // load.
    boolean firstLoad = this.tabContents == null;
    this.tabContents = tabContents;
    this.pendingTabs = tabs;
    this.hasPages = hasPages;
    if (fromFilteringChange) {
      ++updateCount;
    }

    List effectiveTabs = this.getFilteredTabs();
    ArrayList effectiveKeys = new ArrayList<>(CollectionSizes.sizeHint(effectiveTabs, 10));
    for (Object tab : effectiveTabs) {
      effectiveKeys.add(((OthersCategory) tab).getKey());
    }
    ArrayList currentKeys = new ArrayList<>(CollectionSizes.sizeHint(this.tabs, 10));
    for (Object tab : this.tabs) {
      currentKeys.add(((OthersCategory) tab).getKey());
    }
    // There are three outcomes. Matching keys clear any deferred change; otherwise the tabs are
    // replaced now, or pendingRefresh is set while paused or swipe-blocked.
    if (effectiveKeys.equals(currentKeys)) {
      this.pendingRefresh = false;
    } else if (!this.isPaused && !this.swipeBlocked) {
      this.replaceTabs(firstLoad ? TAG_INITIAL : TAG_UPDATE, effectiveTabs);
    } else {
      this.pendingRefresh = true;
    }

    ArrayList pagePool = this.pagePool;
    int size = pagePool.size();
    int i = 0;
    while (i < size) {
      FilterPageViewHolder page = (FilterPageViewHolder) pagePool.get(i);
      i++;
      if (page.active) {
        page.bindItems();
      }
    }

    this.updateUserInputEnabled();
    ViewPager2 pager = this.pager;
    this.updateHasContentAt(pager.getCurrentItem());
    if (firstLoad) {
      // Posted to run later through the pager, and only on the first load.
      pager.post(new DispatchRunnable3(this, (byte) 14));
    }
  }

  public final void replaceTabs(String fallbackKey, List newTabs) {
    DoksyTypeTabs tabLayout = this.tabLayout;
    ViewPager2 pager = this.pager;
    // The current key is taken before tabs is replaced, because afterwards the pager position may
    // point at a different tab.
    OthersCategory current = (OthersCategory) kotlin.collections.CollectionsKt.getOrNull(this.tabs, pager.getCurrentItem());
    String currentKey = current != null ? current.getKey() : null;
    this.isSelecting = true;

    try {
      this.tabs = newTabs;
      tabLayout.setTabs(newTabs);
      this.pagerAdapter.notifyDataSetChanged();
      // Keep the currently shown tab if it survived, otherwise fall back to the given key or the first tab.
      int targetPosition = -1;
      int index = 0;
      for (Object tab : newTabs) {
        if (((OthersCategory) tab).getKey().equals(currentKey)) {
          targetPosition = index;
          break;
        }
        index++;
      }
      // Example: showing key B of [A, B, C] and given [A, C, D], B is gone, so the tab with
      // fallbackKey is chosen, or index 0 if there is none. An empty newTabs makes newTabs.get
      // throw.
      if (targetPosition < 0) {
        index = 0;
        for (Object tab : newTabs) {
          if (((OthersCategory) tab).getKey().equals(fallbackKey)) {
            targetPosition = index;
            break;
          }
          index++;
        }
        if (targetPosition < 0) {
          targetPosition = 0;
        }
      }

      pager.setCurrentItem(targetPosition, false);
      tabLayout.selectTab(((OthersCategory) newTabs.get(targetPosition)).getKey(), false);
      // Clearing the last value makes updateHasContentAt report the new tab's state even if it
      // matches the old one.
      this.lastHasContent = null;
      this.updateHasContentAt(targetPosition);
    } finally {
      this.isSelecting = false;
    }

    // This sits outside the try, so page holders are refreshed only when the swap completed
    // without throwing.
    this.refreshPageHolders();
  }

  public final void updateUserInputEnabled() {
    List contents = this.tabContents;
    boolean enabled = false;
    if (contents != null) {
      for (Object content : contents) {
        if (!((Collection) (List) content).isEmpty()) {
          enabled = true;
          break;
        }
      }
    }

    // Swiping needs at least one non-empty content list for any category, shown or not, and no
    // swipe block.
    if (!enabled || this.swipeBlocked) {
      enabled = false;
    }

    this.pager.setUserInputEnabled(enabled);
  }

  public final List getFilteredTabs() {
    List contents = this.tabContents;
    // Before any content arrives, the shown tabs are kept as they are.
    if (contents == null) {
      return this.tabs;
    }
    ArrayList filtered = new ArrayList<>();
    int index = 0;
    for (Object tab : this.allTabs) {
      int nextIndex = index + 1;
      if (index < 0) {
        CollectionUtils2.throwIndexOverflow();
        throw null;
      }
      // Special tabs always stay; others only when their content holds a document.
      if ((OthersCategory) tab instanceof DocTypeCategory) {
        filtered.add(tab);
      } else {
        List items = (List) kotlin.collections.CollectionsKt.getOrNull(contents, index);
        if (items != null) {
          for (Object item : items) {
            if ((ListItem) item instanceof DocumentItem) {
              filtered.add(tab);
              break;
            }
          }
        }
      }
      index = nextIndex;
    }
    return filtered;
  }
}
