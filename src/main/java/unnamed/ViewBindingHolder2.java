/*
 * Holds the child views of one of two layouts, and variant records which constructor filled it.
 * getRoot returns iconContainer for variant 0 and itemRoot for variant 1. Both layouts share this
 * one class, while the same field can hold views of different types in each variant.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ViewBindingHolder2 implements ViewBinding {

    /**
     * Set to 0 by the first constructor and 1 by the second; only getRoot reads it.
     */
    public final byte variant;

    public final FrameLayout iconContainer;
    /**
     * Typed as View so each variant can store a different child type: an ImageView in variant 0, a
     * HorizontalScrollView in variant 1.
     */
    public final View scrollView;

    public final View content;
    public final View divider;
    public final View actionIcon;
    public final ViewGroup rootFrame;
    public final LinearLayout itemRoot;
    public final LinearLayout headerTextContainer;
    public final View primaryText;
    public final View secondaryText;
    public final View headerTitleText;

    /**
     * Variant 0, rooted at the FrameLayout iconContainer; most of the named text fields hold
     * TextViews, and headerTitleText holds an ImageView.
     */
    public ViewBindingHolder2(FrameLayout iconContainer, TextView primaryText, ImageView headerTitleText, FrameLayout rootFrame, LinearLayout itemRoot, ImageView scrollView, View content, LinearLayout headerTextContainer,
                              TextView actionIcon, TextView secondaryText, TextView divider) {
        variant = (byte) 0;
        this.iconContainer = iconContainer;
        this.primaryText = primaryText;
        this.headerTitleText = headerTitleText;
        this.rootFrame = rootFrame;
        this.itemRoot = itemRoot;
        this.scrollView = scrollView;
        this.content = content;
        this.headerTextContainer = headerTextContainer;
        this.actionIcon = actionIcon;
        this.secondaryText = secondaryText;
        this.divider = divider;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.iconContainer;
            default:
                return this.itemRoot;
        }
    }

    /**
     * Variant 1, rooted at itemRoot; here most named fields hold LinearLayouts, so callers must
     * cast according to variant.
     */
    public ViewBindingHolder2(LinearLayout itemRoot, LinearLayout headerTextContainer, FrameLayout iconContainer, View content, LinearLayout rootFrame, LinearLayout primaryText, LinearLayout actionIcon,
                              LinearLayout secondaryText, LinearLayout divider, LinearLayout headerTitleText, HorizontalScrollView scrollView) {
        this.variant = (byte) 1;
        this.itemRoot = itemRoot;
        this.headerTextContainer = headerTextContainer;
        this.iconContainer = iconContainer;
        this.content = content;
        this.rootFrame = rootFrame;
        this.primaryText = primaryText;
        this.actionIcon = actionIcon;
        this.secondaryText = secondaryText;
        this.divider = divider;
        this.headerTitleText = headerTitleText;
        this.scrollView = scrollView;
    }
}
