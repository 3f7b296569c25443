package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * The gallery preview pager: one PreviewItemFragment per image in items, each given its image
 * as the "args_item" argument.
 */
public final class PreviewPagerAdapter extends FragmentStatePagerAdapter {
    public final ArrayList<Object> items = new ArrayList<>();

    public PreviewPagerAdapter(FragmentManager manager) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        PreviewItemFragment fragment = new PreviewItemFragment();
        Bundle args = new Bundle();
        args.putParcelable("args_item", (Parcelable) items.get(position));
        fragment.setArguments(args);
        return fragment;
    }

    /** Redraws the pages after items changed. */
    public void refreshPages() {
        notifyDataSetChanged();
    }

    public void g() {
        refreshPages();
    }
}
