package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a tab pager (Home, Recent, Favorite): the document list of one category. The list
 * adapter comes from the controller's factory (its listener); the documents come from the
 * controller's content for this page's category. While the content is not loaded the progress
 * shows, an empty category shows the controller's empty layout, otherwise the list. The
 * recently-added strip shows while the controller's flag is on and its count for the category
 * (Home's only) is above 0; a tap hands the category to the controller (ClickHandler2 kind 5).
 * binding (kind 1): first = root, second = empty-state frame, third = progress, fourth = the
 * recently-added strip, fifth/recycler = the list.
 */
public final class FilterPageViewHolder extends RecyclerView.ViewHolder {
    public final TabPagerController controller;
    public final LayoutBinding binding;
    public final DocumentListAdapter adapter;
    /** The recently-added strip, bound to this page's category. */
    public final CategoryViewHolder recentlyAdded;
    public OthersCategory category;
    /** Saved scroll position of the list; -1 when the page shows another category. */
    public int lastPosition = -1;
    /** Index of this page's tab in the controller's tabs (-1 if not found). */
    public int tabIndex = -1;
    /** Set while the page is bound to a tab (the pager adapter clears it on recycle). */
    public boolean isBound;
    // The controller's names for isBound and tabIndex.
    public boolean active;
    public int position = -1;

    public FilterPageViewHolder(TabPagerController controller, LayoutBinding binding) {
        super(binding.getRoot());
        this.controller = controller;
        this.binding = binding;
        this.adapter = (DocumentListAdapter) controller.listener.invoke();
        RecyclerView list = (RecyclerView) binding.recycler;
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        SlideThumbBinding strip = (SlideThumbBinding) binding.fourth;
        recentlyAdded = new CategoryViewHolder(strip.getRoot());
        recentlyAdded.itemView.setOnClickListener(new ClickHandler2(recentlyAdded, controller, (byte) 5));
    }

    /** Brings the page's list back to its first row (the home tab's scroll-to-top). */
    public final void scrollToTop() {
        ((RecyclerView) binding.recycler).scrollToPosition(0);
    }

    /** Submits the category's documents again (the content changed) and updates the views. */
    public final void bindItems() {
        submitItems();
        updateViews();
    }

    /** Updates the page after a change of tab or controller state. */
    public final void refresh() {
        active = isBound;
        position = tabIndex;
        submitItems();
        updateViews();
    }

    private List content() {
        return category != null ? controller.getContentForTab(category) : null;
    }

    private void submitItems() {
        List content = content();
        ArrayList items = new ArrayList();
        // The header row holds the list's ad container, shown above a non-empty list.
        if (content != null && !content.isEmpty() && controller.emptyView != null) {
            items.add(HeaderItem.INSTANCE);
        }
        if (content != null) {
            items.addAll(content);
        }
        adapter.submitDocuments(items, false, null);
    }

    private void updateViews() {
        List content = content();
        boolean loading = controller.tabContents == null;
        boolean empty = !loading && (content == null || content.isEmpty());
        binding.third.setVisibility(loading ? View.VISIBLE : View.GONE);
        ViewGroup emptyFrame = (ViewGroup) binding.second;
        if (empty && emptyFrame.getChildCount() == 0) {
            // The controller holds the empty layout of its screen (Home, Recent or Favorite).
            LayoutInflater.from(emptyFrame.getContext()).inflate(controller.initialPosition, emptyFrame, true);
        }
        emptyFrame.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.recycler.setVisibility(loading || empty ? View.GONE : View.VISIBLE);
        int newCount = 0;
        if (category != null) {
            int index = 0;
            for (Object tab : controller.allTabs) {
                if (((OthersCategory) tab).getKey().equals(category.getKey())) {
                    break;
                }
                index++;
            }
            Object count = kotlin.collections.CollectionsKt.getOrNull(controller.recentlyAddedCounts, index);
            newCount = count != null ? (Integer) count : 0;
        }
        recentlyAdded.category = category;
        ((TextView) ((SlideThumbBinding) binding.fourth).textView).setText(String.valueOf(newCount));
        recentlyAdded.itemView.setVisibility(controller.isRenderingAllowed && newCount > 0 ? View.VISIBLE : View.GONE);
    }
}
