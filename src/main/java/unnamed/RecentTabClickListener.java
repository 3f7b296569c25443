/*
 * One click listener type for the recent-documents tab, where byte kind picks the action. Kind 0
 * opens SearchActivity, 1 asks MainActivity to show its paywall if needed, and 2 starts selection
 * mode in the current page's list. Any other value opens SettingsActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import arr.pdfreader.documentreader.view.activities.SearchActivity;
import arr.pdfreader.documentreader.view.activities.SettingsActivity;
import arr.pdfreader.documentreader.view.activities.main.MainActivity;
import arr.pdfreader.documentreader.view.fragments.doksy.RecentTabFragment;

public final class RecentTabClickListener implements View.OnClickListener {
    public final byte kind;
    public final RecentTabFragment fragment;

    public RecentTabClickListener(RecentTabFragment recentTabFragment, byte b) {
        this.kind = b;
        this.fragment = recentTabFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RecentTabFragment recentTabFragment = this.fragment;
                // requireContext throws if the fragment is not attached, so a click after
                // detachment fails here.
                recentTabFragment.startActivity(new Intent(recentTabFragment.requireContext(), SearchActivity.class));
                return;
            case 1:
                androidx.fragment.app.FragmentActivity requireActivity = this.fragment.requireActivity();
                MainActivity mainActivity = null;
                // If the host activity is not MainActivity, the click does nothing.
                if (requireActivity instanceof MainActivity) {
                    mainActivity = (MainActivity) requireActivity;
                }
                if (mainActivity != null) {
                    mainActivity.showPaywallIfNeeded();
                }
                return;
            case 2:
                TabPagerController tabPagerController = this.fragment.contentController;
                // Any missing link (no controller, no current page or no adapter) makes the click
                // a no-op.
                if (tabPagerController != null) {
                    FilterPageViewHolder currentPageHolder = tabPagerController.getCurrentPageHolder();
                    DocumentListAdapter documentListAdapter = null;
                    if (currentPageHolder != null) {
                        documentListAdapter = currentPageHolder.adapter;
                    }
                    if (documentListAdapter != null) {
                        documentListAdapter.startSelection();
                    }
                }
                return;
            default:
                // This branch also handles any kind other than 0, 1 or 2.
                RecentTabFragment recentTabFragment2 = this.fragment;
                recentTabFragment2.startActivity(new Intent(recentTabFragment2.requireContext(), SettingsActivity.class));
                return;
        }
    }
}
