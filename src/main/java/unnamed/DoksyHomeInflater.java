/*
 * Inflates the home screen layout and gathers its required child views into a DoksyHomeBinding. It
 * acts as a three-argument function taking an inflater, a parent and an attach flag. Views are
 * found under the inflated root in a fixed order. A shared id variable is updated before each
 * lookup, so the first missing view's resource name ends up in the failure message. Three nested
 * sections (the default banner, the permission notice and the selection bar) are wrapped in their
 * own helper objects before the whole binding is built.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import arr.pdfreader.documentreader.view.customviews.DoksyTypeTabs;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class DoksyHomeInflater extends ReflectiveCall implements Function3 {

    /**
     * Shared instance. Its constructor arguments name DoksyHomeBinding's static inflate method and
     * its JVM signature, and are handed to ReflectiveCall.
     */
    public static final DoksyHomeInflater INSTANCE = new DoksyHomeInflater(3, DoksyHomeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Larr/pdfreader/documentreader/databinding/FragmentDoksyHomeBinding;", 0);

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater p02 = (LayoutInflater) p0;
        ViewGroup p12 = (ViewGroup) p1;
        // The third argument must be a Boolean; a null would fail when unboxed.
        boolean p22 = ((Boolean) p2).booleanValue();
        // Inflating with attach set to false, then adding the view by hand, keeps the inflated
        // view itself as the root used for every lookup. When the flag is true, the parent must be
        // non-null for addView.
        View viewInflate = p02.inflate(R.layout.fragment_doksy_home, p12, false);
        if (p22) {
            p12.addView(viewInflate);
        }
        // i holds the id of the outer lookup in progress. For example, if btnSort comes back null,
        // control falls to the end with i equal to R.id.btnSort, and that resource name is
        // reported.
        int i = R.id.btnPremium;
        // Each found view is cast to its expected widget type. A view of another class under the
        // same id throws ClassCastException rather than being reported as missing.
        ImageView imageView = (ImageView) AppUtils3.findViewInChildren(R.id.btnPremium, viewInflate);
        if (imageView != null) {
            i = R.id.btnSearch;
            ImageView imageView2 = (ImageView) AppUtils3.findViewInChildren(R.id.btnSearch, viewInflate);
            if (imageView2 != null) {
                i = R.id.btnSelect;
                ImageView imageView3 = (ImageView) AppUtils3.findViewInChildren(R.id.btnSelect, viewInflate);
                if (imageView3 != null) {
                    i = R.id.btnSettings;
                    ImageView imageView4 = (ImageView) AppUtils3.findViewInChildren(R.id.btnSettings, viewInflate);
                    if (imageView4 != null) {
                        i = R.id.btnSort;
                        ImageView imageView5 = (ImageView) AppUtils3.findViewInChildren(R.id.btnSort, viewInflate);
                        if (imageView5 != null) {
                            i = R.id.deepScanProgress;
                            LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) AppUtils3.findViewInChildren(R.id.deepScanProgress, viewInflate);
                            if (linearProgressIndicator != null) {
                                i = R.id.defaultBanner;
                                // The default banner's children are looked up inside the banner,
                                // using a separate id variable. A missing child fails at once with
                                // that child's name, resolved through the banner's resources.
                                View viewFindChildViewById = AppUtils3.findViewInChildren(R.id.defaultBanner, viewInflate);
                                if (viewFindChildViewById != null) {
                                    int i2 = R.id.defaultBannerClose;
                                    ImageView imageView6 = (ImageView) AppUtils3.findViewInChildren(R.id.defaultBannerClose, viewFindChildViewById);
                                    if (imageView6 == null) {
                                        // Failures.fail receives the full message and null is
                                        // returned right after, so no partly built binding is
                                        // handed back.
                                        Failures.fail("Missing required view with ID: ".concat(viewFindChildViewById.getResources().getResourceName(i2)));
                                        return null;
                                    }
                                    i2 = R.id.defaultBannerSet;
                                    TextView textView = (TextView) AppUtils3.findViewInChildren(R.id.defaultBannerSet, viewFindChildViewById);
                                    if (textView == null) {
                                        Failures.fail("Missing required view with ID: ".concat(viewFindChildViewById.getResources().getResourceName(i2)));
                                        return null;
                                    }
                                    // The banner root is cast to LinearLayout and wrapped together
                                    // with its close icon and its set-text view.
                                    ItemToolBinding itemToolBinding = new ItemToolBinding((LinearLayout) viewFindChildViewById, imageView6, textView, (byte) 0);
                                    // Lookups resume against the inflated root, with i tracking
                                    // each id again.
                                    i = R.id.fl_top_ad;
                                    FrameLayout frameLayout = (FrameLayout) AppUtils3.findViewInChildren(R.id.fl_top_ad, viewInflate);
                                    if (frameLayout != null) {
                                        i = R.id.header;
                                        AppBarLayout appBarLayout = (AppBarLayout) AppUtils3.findViewInChildren(R.id.header, viewInflate);
                                        if (appBarLayout != null) {
                                            i = R.id.headerTop;
                                            LinearLayout linearLayout = (LinearLayout) AppUtils3.findViewInChildren(R.id.headerTop, viewInflate);
                                            if (linearLayout != null) {
                                                i = R.id.permissionNotice;
                                                View viewFindChildViewById2 = AppUtils3.findViewInChildren(R.id.permissionNotice, viewInflate);
                                                if (viewFindChildViewById2 != null) {
                                                    // The permission notice root is also cast to
                                                    // LinearLayout and wrapped in a DominantRectHelper.
                                                    DominantRectHelper dominantRectHelperA = new DominantRectHelper((LinearLayout) viewFindChildViewById2, (byte) 2);
                                                    i = R.id.selectionBar;
                                                    View viewFindChildViewById3 = AppUtils3.findViewInChildren(R.id.selectionBar, viewInflate);
                                                    if (viewFindChildViewById3 != null) {
                                                        // The selection bar is passed whole to
                                                        // SelectionBarBinding.bind instead of having its
                                                        // children searched here.
                                                        SelectionBarBinding selectionBarBindingA = SelectionBarBinding.bind(viewFindChildViewById3);
                                                        i = R.id.tabsArea;
                                                        FrameLayout frameLayout2 = (FrameLayout) AppUtils3.findViewInChildren(R.id.tabsArea, viewInflate);
                                                        if (frameLayout2 != null) {
                                                            i = R.id.toolbarRow;
                                                            LinearLayout linearLayout2 = (LinearLayout) AppUtils3.findViewInChildren(R.id.toolbarRow, viewInflate);
                                                            if (linearLayout2 != null) {
                                                                i = R.id.toolsRow;
                                                                LinearLayout linearLayout3 = (LinearLayout) AppUtils3.findViewInChildren(R.id.toolsRow, viewInflate);
                                                                if (linearLayout3 != null) {
                                                                    i = R.id.toolsScroll;
                                                                    HorizontalScrollView horizontalScrollView = (HorizontalScrollView) AppUtils3.findViewInChildren(R.id.toolsScroll, viewInflate);
                                                                    if (horizontalScrollView != null) {
                                                                        i = R.id.tvTitle;
                                                                        TextView textView2 = (TextView) AppUtils3.findViewInChildren(R.id.tvTitle, viewInflate);
                                                                        if (textView2 != null) {
                                                                            i = R.id.typeTabs;
                                                                            // typeTabs must be a DoksyTypeTabs view and
                                                                            // vpFilters a ViewPager2 in the layout for these
                                                                            // casts to hold.
                                                                            DoksyTypeTabs doksyTypeTabs = (DoksyTypeTabs) AppUtils3.findViewInChildren(R.id.typeTabs, viewInflate);
                                                                            if (doksyTypeTabs != null) {
                                                                                i = R.id.vpFilters;
                                                                                ViewPager2 viewPager2 = (ViewPager2) AppUtils3.findViewInChildren(R.id.vpFilters, viewInflate);
                                                                                if (viewPager2 != null) {
                                                                                    // Reached only when every lookup succeeded. The root
                                                                                    // itself is cast to LinearLayout, so the layout's
                                                                                    // top element must be one.
                                                                                    return new DoksyHomeBinding((LinearLayout) viewInflate, imageView, imageView2, imageView3, imageView4, imageView5, linearProgressIndicator, itemToolBinding, appBarLayout, linearLayout, dominantRectHelperA, selectionBarBindingA, frameLayout2, linearLayout2, linearLayout3, horizontalScrollView, textView2, doksyTypeTabs, viewPager2);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every outer null falls through to here, with i naming the view that was missing. Null is
        // returned after the failure call.
        Failures.fail("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Passes the descriptor arguments straight to ReflectiveCall; INSTANCE is the one instance
     * this file creates.
     */
    public DoksyHomeInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
