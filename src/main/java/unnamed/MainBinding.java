/*
 * Holds a reference to each view of the main screen layout. Every reference is handed in once
 * through the constructor and kept in a final field. getRoot returns the top ConstraintLayout that
 * contains them all.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import arr.pdfreader.documentreader.view.customviews.SmartViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** R.layout.activity_main, the main screen; built by OpsManagerActivity.inflateBinding. */
public final class MainBinding implements ViewBinding {
    /**
     * The layout's top container, and the view getRoot returns.
     */
    public final ConstraintLayout root;
    /**
     * The binding of the included continue-reading card, passed as continueCard, rather than a
     * single view.
     */
    public final ContinueCardBinding continueReadingHost;
    public final View divider;
    public final FloatingActionButton fab;
    /**
     * The binding of the included spotlight layout, passed as fabSpotLight.
     */
    public final FabSpotLightBinding spotLight;
    /** fl_ad, the bottom ad slot. */
    public final FrameLayout adFrame;
    /**
     * ivPro.
     */
    public final AppCompatImageView premiumButton;
    /** iv_search. */
    public final AppCompatImageView headerButton;
    /** ivSettings. */
    public final AppCompatImageView toolbarButton;
    /** navBorder, shown and hidden with the navigation bar. */
    public final View bottomActions;
    /**
     * navView.
     */
    public final BottomNavigationView bottomNav;
    public final Toolbar toolbar;
    /**
     * toolbarTitle.
     */
    public final TextView titleText;
    /**
     * vpFragments.
     */
    public final SmartViewPager viewPager;

    /**
     * After root, the parameters follow the layout's view ids in alphabetical order. Each one is
     * stored unchanged in the field at the same position, and several are stored under a new name.
     */
    public MainBinding(ConstraintLayout root, ContinueCardBinding continueCard, View divider,
            FloatingActionButton fabCreate, FabSpotLightBinding fabSpotLight, FrameLayout flAd,
            AppCompatImageView ivPro, AppCompatImageView ivSearch, AppCompatImageView ivSettings, View navBorder,
            BottomNavigationView navView, Toolbar toolbar, TextView toolbarTitle, SmartViewPager vpFragments) {
        this.root = root;
        this.continueReadingHost = continueCard;
        this.divider = divider;
        this.fab = fabCreate;
        this.spotLight = fabSpotLight;
        this.adFrame = flAd;
        this.premiumButton = ivPro;
        this.headerButton = ivSearch;
        this.toolbarButton = ivSettings;
        this.bottomActions = navBorder;
        this.bottomNav = navView;
        this.toolbar = toolbar;
        this.titleText = toolbarTitle;
        this.viewPager = vpFragments;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
