/*
 * Inflates the view-mode bottom sheet layout and binds its child views to typed fields in one
 * step. inflate looks up each required view by ID in a fixed order. It wraps the five toggle
 * containers in SpotLightLayoutBinding and builds the binding only when every lookup succeeds. The
 * first missing view ends the chain and is reported by its resource name through ErrorHelper.fail.
 * The layout's root must be a LinearLayout, because it is cast to one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class ViewModeBottomSheetBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot.
     */
    public final LinearLayout rootView;
    /**
     * ivHorizontal and ivVertical are bound to these two icon fields.
     */
    public final ImageView horizontalIcon;
    public final ImageView verticalIcon;
    /**
     * Bound from optHorizontal and optVertical.
     */
    public final FrameLayout horizontalOption;
    public final FrameLayout verticalOption;
    /**
     * Six rows bound from the rowEyeProtect, rowGoToPage, rowNightMode, rowPageByPage,
     * rowPageNavigation and rowScreenOn IDs.
     */
    public final LinearLayout eyeProtectRow;
    public final LinearLayout goToPageRow;
    public final LinearLayout nightModeRow;
    public final LinearLayout pageByPageRow;
    public final LinearLayout pageNavigationRow;
    public final LinearLayout screenOnRow;
    /**
     * Bound from seekBrightness.
     */
    public final SeekBar brightnessSeekBar;
    /**
     * Each toggle field holds a SpotLightLayoutBinding built from the found child view, not the
     * view itself.
     */
    public final SpotLightLayoutBinding eyeProtectToggle;
    public final SpotLightLayoutBinding nightModeToggle;
    public final SpotLightLayoutBinding pageByPageToggle;
    public final SpotLightLayoutBinding pageNavigationToggle;
    public final SpotLightLayoutBinding screenOnToggle;
    /**
     * Bound from tvHorizontal and tvVertical.
     */
    public final TextView horizontalText;
    public final TextView verticalText;

    /**
     * Takes views that are already found, in the order inflate passes them; this constructor does
     * no lookup and no null check.
     */
    public ViewModeBottomSheetBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, FrameLayout frameLayout, FrameLayout frameLayout2, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, SeekBar seekBar, SpotLightLayoutBinding spotLightLayoutBinding, SpotLightLayoutBinding spotLightLayoutBinding2, SpotLightLayoutBinding spotLightLayoutBinding3, SpotLightLayoutBinding spotLightLayoutBinding4, SpotLightLayoutBinding spotLightLayoutBinding5, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.horizontalIcon = imageView;
        this.verticalIcon = imageView2;
        this.horizontalOption = frameLayout;
        this.verticalOption = frameLayout2;
        this.eyeProtectRow = linearLayout2;
        this.goToPageRow = linearLayout3;
        this.nightModeRow = linearLayout4;
        this.pageByPageRow = linearLayout5;
        this.pageNavigationRow = linearLayout6;
        this.screenOnRow = linearLayout7;
        this.brightnessSeekBar = seekBar;
        this.eyeProtectToggle = spotLightLayoutBinding;
        this.nightModeToggle = spotLightLayoutBinding2;
        this.pageByPageToggle = spotLightLayoutBinding3;
        this.pageNavigationToggle = spotLightLayoutBinding4;
        this.screenOnToggle = spotLightLayoutBinding5;
        this.horizontalText = textView;
        this.verticalText = textView2;
    }

    /**
     * Returns the same root view on every call.
     */
    @Override // unnamed.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is detached and the
     * caller must attach it.
     */
    public static ViewModeBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        View viewInflate = layoutInflater.inflate(R.layout.view_mode_bottom_sheet, null, false);
        // i always holds the ID being looked up, so on failure it names the first missing view. If
        // rowNightMode is absent, i equals R.id.rowNightMode when the chain falls through.
        int i = R.id.ivHorizontal;
        // Each result is null-checked before the next lookup, so lookups stop at the first missing
        // view.
        ImageView imageView = (ImageView) AppUtils3.findViewInChildren(R.id.ivHorizontal, viewInflate);
        if (imageView != null) {
            i = R.id.ivVertical;
            ImageView imageView2 = (ImageView) AppUtils3.findViewInChildren(R.id.ivVertical, viewInflate);
            if (imageView2 != null) {
                i = R.id.optHorizontal;
                FrameLayout frameLayout = (FrameLayout) AppUtils3.findViewInChildren(R.id.optHorizontal, viewInflate);
                if (frameLayout != null) {
                    i = R.id.optVertical;
                    FrameLayout frameLayout2 = (FrameLayout) AppUtils3.findViewInChildren(R.id.optVertical, viewInflate);
                    if (frameLayout2 != null) {
                        i = R.id.rowEyeProtect;
                        LinearLayout linearLayout = (LinearLayout) AppUtils3.findViewInChildren(R.id.rowEyeProtect, viewInflate);
                        if (linearLayout != null) {
                            i = R.id.rowGoToPage;
                            LinearLayout linearLayout2 = (LinearLayout) AppUtils3.findViewInChildren(R.id.rowGoToPage, viewInflate);
                            if (linearLayout2 != null) {
                                i = R.id.rowNightMode;
                                LinearLayout linearLayout3 = (LinearLayout) AppUtils3.findViewInChildren(R.id.rowNightMode, viewInflate);
                                if (linearLayout3 != null) {
                                    i = R.id.rowPageByPage;
                                    LinearLayout linearLayout4 = (LinearLayout) AppUtils3.findViewInChildren(R.id.rowPageByPage, viewInflate);
                                    if (linearLayout4 != null) {
                                        i = R.id.rowPageNavigation;
                                        LinearLayout linearLayout5 = (LinearLayout) AppUtils3.findViewInChildren(R.id.rowPageNavigation, viewInflate);
                                        if (linearLayout5 != null) {
                                            i = R.id.rowScreenOn;
                                            LinearLayout linearLayout6 = (LinearLayout) AppUtils3.findViewInChildren(R.id.rowScreenOn, viewInflate);
                                            if (linearLayout6 != null) {
                                                i = R.id.seekBrightness;
                                                SeekBar seekBar = (SeekBar) AppUtils3.findViewInChildren(R.id.seekBrightness, viewInflate);
                                                if (seekBar != null) {
                                                    // The title view must be present, but no field keeps
                                                    // it.
                                                    i = R.id.title_btm_sheet;
                                                    if (((TextView) AppUtils3.findViewInChildren(R.id.title_btm_sheet, viewInflate)) != null) {
                                                        i = R.id.toggleEyeProtect;
                                                        View viewFindChildViewById = AppUtils3.findViewInChildren(R.id.toggleEyeProtect, viewInflate);
                                                        if (viewFindChildViewById != null) {
                                                            // bind runs only after the container view has been
                                                            // found.
                                                            SpotLightLayoutBinding eyeProtectBinding = SpotLightLayoutBinding.bind(viewFindChildViewById);
                                                            i = R.id.toggleNightMode;
                                                            View viewFindChildViewById2 = AppUtils3.findViewInChildren(R.id.toggleNightMode, viewInflate);
                                                            if (viewFindChildViewById2 != null) {
                                                                SpotLightLayoutBinding nightModeBinding = SpotLightLayoutBinding.bind(viewFindChildViewById2);
                                                                i = R.id.togglePageByPage;
                                                                View viewFindChildViewById3 = AppUtils3.findViewInChildren(R.id.togglePageByPage, viewInflate);
                                                                if (viewFindChildViewById3 != null) {
                                                                    SpotLightLayoutBinding pageByPageBinding = SpotLightLayoutBinding.bind(viewFindChildViewById3);
                                                                    i = R.id.togglePageNavigation;
                                                                    View viewFindChildViewById4 = AppUtils3.findViewInChildren(R.id.togglePageNavigation, viewInflate);
                                                                    if (viewFindChildViewById4 != null) {
                                                                        SpotLightLayoutBinding pageNavigationBinding = SpotLightLayoutBinding.bind(viewFindChildViewById4);
                                                                        i = R.id.toggleScreenOn;
                                                                        View viewFindChildViewById5 = AppUtils3.findViewInChildren(R.id.toggleScreenOn, viewInflate);
                                                                        if (viewFindChildViewById5 != null) {
                                                                            SpotLightLayoutBinding screenOnBinding = SpotLightLayoutBinding.bind(viewFindChildViewById5);
                                                                            i = R.id.tvHorizontal;
                                                                            TextView textView = (TextView) AppUtils3.findViewInChildren(R.id.tvHorizontal, viewInflate);
                                                                            if (textView != null) {
                                                                                i = R.id.tvVertical;
                                                                                TextView textView2 = (TextView) AppUtils3.findViewInChildren(R.id.tvVertical, viewInflate);
                                                                                if (textView2 != null) {
                                                                                    // Reached only when all the lookups have succeeded;
                                                                                    // the root cast throws ClassCastException if the
                                                                                    // layout root is not a LinearLayout.
                                                                                    return new ViewModeBottomSheetBinding((LinearLayout) viewInflate, imageView, imageView2, frameLayout, frameLayout2, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, seekBar, eyeProtectBinding, nightModeBinding, pageByPageBinding, pageNavigationBinding, screenOnBinding, textView, textView2);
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
        // Reached only after some lookup returned null; getResourceName turns the numeric ID in i
        // into its resource name for the message.
        ErrorHelper.fail("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        return null;
    }
}
