/*
 * Inflates the recent-documents fragment layout and builds a DoksyRecentBinding from its required
 * child views. INFLATER is a shared function object. Its invoke takes a LayoutInflater, a parent
 * and an attach flag, matching the signature string given to the reflective base. Child views are
 * looked up one by one, and the first one missing stops the chain. Its resource name is then
 * reported through ErrorReporter.fail.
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

public final class DoksyRecentBindingFactory extends ReflectiveCall implements Function3 {
    /**
     * Arity 3 and the signature describe the referenced inflate method for the ReflectiveCall
     * base; the object holds no other state.
     */
    public static final DoksyRecentBindingFactory INFLATER = new DoksyRecentBindingFactory(3, DoksyRecentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Larr/pdfreader/documentreader/databinding/FragmentDoksyRecentBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Unboxing throws NullPointerException if the attach flag is null, and the casts fail on
        // arguments of the wrong type.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        layoutInflater.getClass();
        // Inflates without attaching, so the view is added below only when requested; in that case
        // the parent must not be null.
        View inflate = layoutInflater.inflate(R.layout.fragment_doksy_recent, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i always holds the id currently being looked up, so on failure it names the view that
        // was missing.
        int i = R.id.btnPremium;
        ImageView imageView = (ImageView) AppUtils3.findViewInChildren(R.id.btnPremium, inflate);
        if (imageView != null) {
            i = R.id.btnSearch;
            ImageView imageView2 = (ImageView) AppUtils3.findViewInChildren(R.id.btnSearch, inflate);
            if (imageView2 != null) {
                i = R.id.btnSelect;
                ImageView imageView3 = (ImageView) AppUtils3.findViewInChildren(R.id.btnSelect, inflate);
                if (imageView3 != null) {
                    i = R.id.btnSettings;
                    ImageView imageView4 = (ImageView) AppUtils3.findViewInChildren(R.id.btnSettings, inflate);
                    if (imageView4 != null) {
                        i = R.id.fl_top_ad;
                        // The top ad container must exist but is not kept in the binding.
                        if (((FrameLayout) AppUtils3.findViewInChildren(R.id.fl_top_ad, inflate)) != null) {
                            i = R.id.header;
                            AppBarLayout appBarLayout = (AppBarLayout) AppUtils3.findViewInChildren(R.id.header, inflate);
                            if (appBarLayout != null) {
                                i = R.id.headerTop;
                                LinearLayout linearLayout = (LinearLayout) AppUtils3.findViewInChildren(R.id.headerTop, inflate);
                                if (linearLayout != null) {
                                    i = R.id.selectionBar;
                                    View findChildViewById = AppUtils3.findViewInChildren(R.id.selectionBar, inflate);
                                    if (findChildViewById != null) {
                                        // The selection bar is a nested layout, so it gets its own
                                        // binding rather than being stored as a raw view.
                                        SelectionBarBinding layoutSelectionBarBinding = SelectionBarBinding.bind(findChildViewById);
                                        i = R.id.tabsArea;
                                        FrameLayout frameLayout = (FrameLayout) AppUtils3.findViewInChildren(R.id.tabsArea, inflate);
                                        if (frameLayout != null) {
                                            i = R.id.typeTabs;
                                            DoksyTypeTabs doksyTypeTabs = (DoksyTypeTabs) AppUtils3.findViewInChildren(R.id.typeTabs, inflate);
                                            if (doksyTypeTabs != null) {
                                                i = R.id.vpFilters;
                                                ViewPager2 viewPager2 = (ViewPager2) AppUtils3.findViewInChildren(R.id.vpFilters, inflate);
                                                if (viewPager2 != null) {
                                                    // The inflated root is cast to LinearLayout, so the
                                                    // layout's root element must be one.
                                                    return new DoksyRecentBinding((LinearLayout) inflate, imageView, imageView2, imageView3, imageView4, appBarLayout, linearLayout, layoutSelectionBarBinding, frameLayout, doksyTypeTabs, viewPager2);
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
        // Example: if btnSearch is absent, i equals R.id.btnSearch and the message ends with that
        // id's resource name. The null return is reached only if fail returns normally.
        ErrorReporter.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    public DoksyRecentBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
