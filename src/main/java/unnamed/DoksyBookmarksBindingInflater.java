/*
 * Inflates the bookmarks fragment layout and builds a DoksyBookmarksBinding from it, as a function
 * of a LayoutInflater, a parent ViewGroup and an attach flag. The shared instance is created once
 * in the static initializer. invoke looks up each required child view in a fixed order and stops
 * at the first one that is absent. It then reports that view's resource name through ErrorReporter
 * and returns null instead of a binding.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import arr.pdfreader.documentreader.view.customviews.DoksyTypeTabs;

import com.google.android.material.appbar.AppBarLayout;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class DoksyBookmarksBindingInflater extends ReflectiveCall implements Function3
{
    public static final DoksyBookmarksBindingInflater inflater;
    
    public DoksyBookmarksBindingInflater(final int n, final Class clazz, final String s, final String s2, final int n2) {
        super(n, clazz, s, s2, n2);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final LayoutInflater layoutInflater = (LayoutInflater)o;
        final ViewGroup viewGroup = (ViewGroup)o2;
        // Unboxing the third argument throws if it is null or not a Boolean.
        final boolean booleanValue = (boolean)o3;
        layoutInflater.getClass();
        // Inflating with attachToRoot false lets the parent supply layout parameters without
        // attaching the view. The view is added by hand only when the flag is set, and that step
        // needs a non-null parent.
        final View inflate = layoutInflater.inflate(R.layout.fragment_doksy_bookmarks, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // n always holds the ID being looked up, so when a lookup returns null the error below
        // names that view. For example, if btnSearch is missing, n is R.id.btnSearch and the later
        // IDs are never checked.
        int n = R.id.btnPremium;
        final ImageView imageView = (ImageView) AppUtils3.findViewInChildren(R.id.btnPremium, inflate);
        if (imageView != null) {
            n = R.id.btnSearch;
            final ImageView imageView2 = (ImageView) AppUtils3.findViewInChildren(R.id.btnSearch, inflate);
            if (imageView2 != null) {
                n = R.id.btnSettings;
                final ImageView imageView3 = (ImageView) AppUtils3.findViewInChildren(R.id.btnSettings, inflate);
                if (imageView3 != null) {
                    n = R.id.fl_top_ad;
                    // The top ad container must exist, but it is only checked and is not passed
                    // into the binding.
                    if ((FrameLayout) AppUtils3.findViewInChildren(R.id.fl_top_ad, inflate) != null) {
                        n = R.id.header;
                        final AppBarLayout appBarLayout = (AppBarLayout) AppUtils3.findViewInChildren(R.id.header, inflate);
                        if (appBarLayout != null) {
                            n = R.id.headerTop;
                            final LinearLayout linearLayout = (LinearLayout) AppUtils3.findViewInChildren(R.id.headerTop, inflate);
                            if (linearLayout != null) {
                                n = R.id.selectionBar;
                                final View child = AppUtils3.findViewInChildren(R.id.selectionBar, inflate);
                                if (child != null) {
                                    // The selection bar view is wrapped in its own
                                    // SelectionBarBinding rather than passed on as a plain view.
                                    final SelectionBarBinding bind = SelectionBarBinding.bind(child);
                                    n = R.id.tabsArea;
                                    final FrameLayout frameLayout2 = (FrameLayout) AppUtils3.findViewInChildren(R.id.tabsArea, inflate);
                                    if (frameLayout2 != null) {
                                        n = R.id.typeTabs;
                                        final DoksyTypeTabs doksyTypeTabs = (DoksyTypeTabs) AppUtils3.findViewInChildren(R.id.typeTabs, inflate);
                                        if (doksyTypeTabs != null) {
                                            n = R.id.vpFilters;
                                            final ViewPager2 viewPager2 = (ViewPager2) AppUtils3.findViewInChildren(R.id.vpFilters, inflate);
                                            if (viewPager2 != null) {
                                                // The inflated root is cast to LinearLayout, so the
                                                // layout's root element must be one. The root and
                                                // nine found views go into the binding; the top ad
                                                // container is not among them.
                                                return new DoksyBookmarksBinding((LinearLayout)inflate, imageView, imageView2, imageView3, appBarLayout, linearLayout, bind, frameLayout2, doksyTypeTabs, viewPager2);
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
        ErrorReporter.reportError("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
        return null;
    }
    
    static {
        // The arguments record the binding's inflate method name and JVM signature for the
        // ReflectiveCall base.
        inflater = new DoksyBookmarksBindingInflater(3, DoksyBookmarksBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Larr/pdfreader/documentreader/databinding/FragmentDoksyBookmarksBinding;", 0);
    }
}
