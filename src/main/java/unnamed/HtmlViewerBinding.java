/*
 * Holds the HTML viewer layout's views, each set once in the constructor; getRoot returns the
 * outermost layout, and tvTitle is a second name for toolbarTitle, so both point at one view.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

/** Binding of activity_html_viewer (HtmlViewerActivity builds it in inflateBinding, in this order). */
public final class HtmlViewerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View colorOverlay;
    public final View divider;
    public final FrameLayout flAd;
    public final AppCompatImageView imageViewBack;
    public final AppCompatImageView imageViewMode;
    public final AppCompatImageView imageViewMore;
    public final AppCompatImageView imageViewShare;
    /**
     * HtmlLoadingState hides this group, which holds the share, more and mode buttons, while a
     * document loads, and shows it again when loading ends.
     */
    public final Group menuOptionsGroup;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout toolbar;
    public final TextView toolbarTitle;
    public final WebView webView;
    /** The title as HtmlViewerUpdater names it. */
    public final TextView tvTitle;

    /**
     * root, rootLayout and toolbar share one type, so mixing up their argument order still
     * compiles.
     */
    public HtmlViewerBinding(ConstraintLayout root, View colorOverlay, View divider, FrameLayout flAd,
            AppCompatImageView imageViewBack, AppCompatImageView imageViewMode, AppCompatImageView imageViewMore,
            AppCompatImageView imageViewShare, Group menuOptionsGroup, ConstraintLayout rootLayout,
            ConstraintLayout toolbar, TextView toolbarTitle, WebView webView) {
        this.root = root;
        this.colorOverlay = colorOverlay;
        this.divider = divider;
        this.flAd = flAd;
        this.imageViewBack = imageViewBack;
        this.imageViewMode = imageViewMode;
        this.imageViewMore = imageViewMore;
        this.imageViewShare = imageViewShare;
        this.menuOptionsGroup = menuOptionsGroup;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.webView = webView;
        // tvTitle has no parameter of its own: it aliases toolbarTitle, so text set through either
        // field shows in the same TextView.
        this.tvTitle = toolbarTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
