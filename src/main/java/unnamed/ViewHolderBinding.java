/*
 * Holds the views of the language picker screen, each looked up once from the inflated layout, so
 * callers read them as plain fields. The root is the LinearLayout that getRoot returns to whoever
 * attaches the screen.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/** R.layout.activity_language, the language picker (LanguageActivity). */
public final class ViewHolderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView backImageView;
    /** fl_ad, the native ad slot. */
    public final FrameLayout flAd;
    /**
     * The done button is a FrameLayout, not a Button, so a click listener goes on the frame
     * itself.
     */
    public final FrameLayout languageDoneButton;
    public final RecyclerView languagesRecyclerView;

    public ViewHolderBinding(LinearLayout rootView, ImageView backImageView, FrameLayout flAd,
            FrameLayout languageDoneButton, RecyclerView languagesRecyclerView) {
        this.rootView = rootView;
        this.backImageView = backImageView;
        this.flAd = flAd;
        this.languageDoneButton = languageDoneButton;
        this.languagesRecyclerView = languagesRecyclerView;
    }

    /**
     * ViewBinding's single method; it returns the same root each time, never a new view.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
