/*
 * Dispatches a tap on one of the bookmarks tab's header buttons by the kind fixed at construction:
 * it either opens an activity from the fragment's context or asks the host activity to show the
 * paywall.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import arr.pdfreader.documentreader.view.activities.SearchActivity;
import arr.pdfreader.documentreader.view.activities.SettingsActivity;
import arr.pdfreader.documentreader.view.activities.main.MainActivity;
import arr.pdfreader.documentreader.view.fragments.doksy.BookmarksTabFragment;

/**
 * The bookmarks tab's header buttons, as on the recent tab: kind 0 opens search, 2 the paywall
 * (only under MainActivity), any other kind settings.
 */
public final class BookmarksTabClickListener implements View.OnClickListener {
    public final BookmarksTabFragment fragment;
    public final byte kind;

    public BookmarksTabClickListener(BookmarksTabFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kinds other than 0 and 2 fall to the default branch, so kind 1 or any unknown value
        // opens settings.
        switch (kind) {
            case 0:
                fragment.startActivity(new Intent(fragment.requireContext(), SearchActivity.class));
                return;
            case 2: {
                FragmentActivity activity = fragment.requireActivity();
                // Under any other host activity, a tap on the paywall button does nothing.
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).showPaywallIfNeeded();
                }
                return;
            }
            default:
                fragment.startActivity(new Intent(fragment.requireContext(), SettingsActivity.class));
        }
    }
}
