/*
 * Holds the five views of the in-app update sheet as the caller passes them, and exposes them as
 * public fields; getRoot hands back the outer LinearLayout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The in-app update sheet's views. */
public final class InAppUpdateBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView btnUpdateNow;
    public final TextView inAppLatestUpdateSubtitle;
    public final RecyclerView rvUpdateTerms;
    public final TextView versionText;

    /**
     * Nothing is checked or looked up here: each view, null included, is stored exactly as given.
     */
    public InAppUpdateBinding(LinearLayout root, TextView btnUpdateNow, TextView inAppLatestUpdateSubtitle, RecyclerView rvUpdateTerms, TextView versionText) {
        this.root = root;
        this.btnUpdateNow = btnUpdateNow;
        this.inAppLatestUpdateSubtitle = inAppLatestUpdateSubtitle;
        this.rvUpdateTerms = rvUpdateTerms;
        this.versionText = versionText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
