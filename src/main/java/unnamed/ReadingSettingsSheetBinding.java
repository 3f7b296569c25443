/*
 * Holds typed references to the views of the reading-settings bottom sheet layout, so callers
 * reach them as fields instead of by id. inflate() inflates the layout without a parent, looks up
 * each required child in a fixed order, and wraps the three toggle children in
 * SpotLightLayoutBinding. The first child that is not found stops the lookups and reports its
 * resource name. Only when all 28 children are found is the binding built, with the inflated
 * LinearLayout as root; the fields are final and never change after construction.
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

public final class ReadingSettingsSheetBinding implements ViewBinding {
    /**
     * The inflated layout's top view, returned by getRoot(); inflate() casts it to LinearLayout,
     * so the layout's root must be one.
     */
    public final LinearLayout root;
    public final LinearLayout chipAuto;
    public final ImageView ivAuto;
    public final ImageView ivHorizontal;
    public final ImageView ivVertical;
    public final FrameLayout optHorizontal;
    public final FrameLayout optVertical;
    /**
     * Seven row containers; rowReflow and rowSwatches have no toggle or label field of their own
     * in this class.
     */
    public final LinearLayout rowContinuous;
    public final LinearLayout rowKeepScreenOn;
    public final LinearLayout rowLandscape;
    public final LinearLayout rowNightMode;
    public final LinearLayout rowReflow;
    public final LinearLayout rowScrollDirection;
    public final LinearLayout rowSwatches;
    /**
     * Only the SeekBar reference is held; this class sets no range or listener on it.
     */
    public final SeekBar seekBrightness;
    /**
     * Five colour swatches, each a FrameLayout found by its own id.
     */
    public final FrameLayout swatchBlue;
    public final FrameLayout swatchCream;
    public final FrameLayout swatchDark;
    public final FrameLayout swatchGreen;
    public final FrameLayout swatchWhite;
    /**
     * Not raw views: each wraps the included toggle view through SpotLightLayoutBinding.bind, so
     * its children are reached through that binding.
     */
    public final SpotLightLayoutBinding toggleContinuous;
    public final SpotLightLayoutBinding toggleKeepScreenOn;
    public final SpotLightLayoutBinding toggleNightMode;
    /**
     * Labels; like every other field, each must be present in the layout or inflate() fails.
     */
    public final TextView tvAuto;
    public final TextView tvBackgroundColor;
    public final TextView tvHorizontal;
    public final TextView tvLandscape;
    public final TextView tvScrollDirection;
    public final TextView tvVertical;

    /**
     * Parameters are bound by position and many share a type, so reordering them still compiles
     * but wires the wrong views. inflate() passes them in field order.
     */
    public ReadingSettingsSheetBinding(LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView, ImageView imageView2, ImageView imageView3, FrameLayout frameLayout, FrameLayout frameLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9, SeekBar seekBar, FrameLayout frameLayout3, FrameLayout frameLayout4, FrameLayout frameLayout5, FrameLayout frameLayout6, FrameLayout frameLayout7, SpotLightLayoutBinding spotLightLayoutBinding, SpotLightLayoutBinding spotLightLayoutBinding2, SpotLightLayoutBinding spotLightLayoutBinding3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.root = linearLayout;
        this.chipAuto = linearLayout2;
        this.ivAuto = imageView;
        this.ivHorizontal = imageView2;
        this.ivVertical = imageView3;
        this.optHorizontal = frameLayout;
        this.optVertical = frameLayout2;
        this.rowContinuous = linearLayout3;
        this.rowKeepScreenOn = linearLayout4;
        this.rowLandscape = linearLayout5;
        this.rowNightMode = linearLayout6;
        this.rowReflow = linearLayout7;
        this.rowScrollDirection = linearLayout8;
        this.rowSwatches = linearLayout9;
        this.seekBrightness = seekBar;
        this.swatchBlue = frameLayout3;
        this.swatchCream = frameLayout4;
        this.swatchDark = frameLayout5;
        this.swatchGreen = frameLayout6;
        this.swatchWhite = frameLayout7;
        this.toggleContinuous = spotLightLayoutBinding;
        this.toggleKeepScreenOn = spotLightLayoutBinding2;
        this.toggleNightMode = spotLightLayoutBinding3;
        this.tvAuto = textView;
        this.tvBackgroundColor = textView2;
        this.tvHorizontal = textView3;
        this.tvLandscape = textView4;
        this.tvScrollDirection = textView5;
        this.tvVertical = textView6;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root is not attached and gets no
     * layout params from a parent.
     */
    public static ReadingSettingsSheetBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.btm_sheet_reading_settings, null, false);
        // i11 is set to each id just before its lookup, so when a lookup fails it names the
        // missing view in the error below.
        int i11 = R.id.chipAuto;
        // Each lookup searches the inflated tree. A null result skips the rest of the chain and
        // goes straight to the error, so only the first missing id is reported.
        LinearLayout linearLayout = (LinearLayout) AppUtils3.findViewInChildren(R.id.chipAuto, inflate);
        if (linearLayout != null) {
            i11 = R.id.ivAuto;
            ImageView imageView = (ImageView) AppUtils3.findViewInChildren(R.id.ivAuto, inflate);
            if (imageView != null) {
                i11 = R.id.ivHorizontal;
                ImageView imageView2 = (ImageView) AppUtils3.findViewInChildren(R.id.ivHorizontal, inflate);
                if (imageView2 != null) {
                    i11 = R.id.ivVertical;
                    ImageView imageView3 = (ImageView) AppUtils3.findViewInChildren(R.id.ivVertical, inflate);
                    if (imageView3 != null) {
                        // The lookup order matches the constructor's argument order; changing it
                        // changes which missing view is reported first.
                        i11 = R.id.optHorizontal;
                        FrameLayout frameLayout = (FrameLayout) AppUtils3.findViewInChildren(R.id.optHorizontal, inflate);
                        if (frameLayout != null) {
                            i11 = R.id.optVertical;
                            FrameLayout frameLayout2 = (FrameLayout) AppUtils3.findViewInChildren(R.id.optVertical, inflate);
                            if (frameLayout2 != null) {
                                i11 = R.id.rowContinuous;
                                LinearLayout linearLayout2 = (LinearLayout) AppUtils3.findViewInChildren(R.id.rowContinuous, inflate);
                                if (linearLayout2 != null) {
                                    i11 = R.id.rowKeepScreenOn;
                                    LinearLayout linearLayout3 = (LinearLayout) AppUtils3.findViewInChildren(R.id.rowKeepScreenOn, inflate);
                                    if (linearLayout3 != null) {
                                        i11 = R.id.rowLandscape;
                                        LinearLayout linearLayout4 = (LinearLayout) AppUtils3.findViewInChildren(R.id.rowLandscape, inflate);
                                        if (linearLayout4 != null) {
                                            i11 = R.id.rowNightMode;
                                            LinearLayout linearLayout5 = (LinearLayout) AppUtils3.findViewInChildren(R.id.rowNightMode, inflate);
                                            if (linearLayout5 != null) {
                                                i11 = R.id.rowReflow;
                                                LinearLayout linearLayout6 = (LinearLayout) AppUtils3.findViewInChildren(R.id.rowReflow, inflate);
                                                if (linearLayout6 != null) {
                                                    i11 = R.id.rowScrollDirection;
                                                    LinearLayout linearLayout7 = (LinearLayout) AppUtils3.findViewInChildren(R.id.rowScrollDirection, inflate);
                                                    if (linearLayout7 != null) {
                                                        i11 = R.id.rowSwatches;
                                                        LinearLayout linearLayout8 = (LinearLayout) AppUtils3.findViewInChildren(R.id.rowSwatches, inflate);
                                                        if (linearLayout8 != null) {
                                                            i11 = R.id.seekBrightness;
                                                            // Each cast assumes the view under that id has that
                                                            // class; a view of another class under the id throws
                                                            // ClassCastException instead of the missing-view
                                                            // error.
                                                            SeekBar seekBar = (SeekBar) AppUtils3.findViewInChildren(R.id.seekBrightness, inflate);
                                                            if (seekBar != null) {
                                                                i11 = R.id.swatchBlue;
                                                                FrameLayout frameLayout3 = (FrameLayout) AppUtils3.findViewInChildren(R.id.swatchBlue, inflate);
                                                                if (frameLayout3 != null) {
                                                                    i11 = R.id.swatchCream;
                                                                    FrameLayout frameLayout4 = (FrameLayout) AppUtils3.findViewInChildren(R.id.swatchCream, inflate);
                                                                    if (frameLayout4 != null) {
                                                                        i11 = R.id.swatchDark;
                                                                        FrameLayout frameLayout5 = (FrameLayout) AppUtils3.findViewInChildren(R.id.swatchDark, inflate);
                                                                        if (frameLayout5 != null) {
                                                                            i11 = R.id.swatchGreen;
                                                                            FrameLayout frameLayout6 = (FrameLayout) AppUtils3.findViewInChildren(R.id.swatchGreen, inflate);
                                                                            if (frameLayout6 != null) {
                                                                                i11 = R.id.swatchWhite;
                                                                                FrameLayout frameLayout7 = (FrameLayout) AppUtils3.findViewInChildren(R.id.swatchWhite, inflate);
                                                                                if (frameLayout7 != null) {
                                                                                    i11 = R.id.toggleContinuous;
                                                                                    // Toggle ids are read as plain Views, since they are
                                                                                    // handed to SpotLightLayoutBinding.bind rather than
                                                                                    // stored directly.
                                                                                    View findChildViewById = AppUtils3.findViewInChildren(R.id.toggleContinuous, inflate);
                                                                                    if (findChildViewById != null) {
                                                                                        // bind runs as soon as its view is found, before the
                                                                                        // later lookups; if a later lookup fails, this
                                                                                        // binding is discarded.
                                                                                        SpotLightLayoutBinding bind = SpotLightLayoutBinding.bind(findChildViewById);
                                                                                        i11 = R.id.toggleKeepScreenOn;
                                                                                        View findChildViewById2 = AppUtils3.findViewInChildren(R.id.toggleKeepScreenOn, inflate);
                                                                                        if (findChildViewById2 != null) {
                                                                                            SpotLightLayoutBinding bind2 = SpotLightLayoutBinding.bind(findChildViewById2);
                                                                                            i11 = R.id.toggleNightMode;
                                                                                            View findChildViewById3 = AppUtils3.findViewInChildren(R.id.toggleNightMode, inflate);
                                                                                            if (findChildViewById3 != null) {
                                                                                                SpotLightLayoutBinding bind3 = SpotLightLayoutBinding.bind(findChildViewById3);
                                                                                                // The text views come last, so a missing label is
                                                                                                // reported only after every row, swatch and toggle
                                                                                                // was found.
                                                                                                i11 = R.id.tvAuto;
                                                                                                TextView textView = (TextView) AppUtils3.findViewInChildren(R.id.tvAuto, inflate);
                                                                                                if (textView != null) {
                                                                                                    i11 = R.id.tvBackgroundColor;
                                                                                                    TextView textView2 = (TextView) AppUtils3.findViewInChildren(R.id.tvBackgroundColor, inflate);
                                                                                                    if (textView2 != null) {
                                                                                                        i11 = R.id.tvHorizontal;
                                                                                                        TextView textView3 = (TextView) AppUtils3.findViewInChildren(R.id.tvHorizontal, inflate);
                                                                                                        if (textView3 != null) {
                                                                                                            i11 = R.id.tvLandscape;
                                                                                                            TextView textView4 = (TextView) AppUtils3.findViewInChildren(R.id.tvLandscape, inflate);
                                                                                                            if (textView4 != null) {
                                                                                                                i11 = R.id.tvScrollDirection;
                                                                                                                TextView textView5 = (TextView) AppUtils3.findViewInChildren(R.id.tvScrollDirection, inflate);
                                                                                                                if (textView5 != null) {
                                                                                                                    i11 = R.id.tvVertical;
                                                                                                                    TextView textView6 = (TextView) AppUtils3.findViewInChildren(R.id.tvVertical, inflate);
                                                                                                                    if (textView6 != null) {
                                                                                                                        // Reached only when all 28 lookups succeed; the root
                                                                                                                        // is the inflated view cast to LinearLayout.
                                                                                                                        return new ReadingSettingsSheetBinding((LinearLayout) inflate, linearLayout, imageView, imageView2, imageView3, frameLayout, frameLayout2, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, seekBar, frameLayout3, frameLayout4, frameLayout5, frameLayout6, frameLayout7, bind, bind2, bind3, textView, textView2, textView3, textView4, textView5, textView6);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id in i11 into its full resource name for the message.
        Errors.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i11)));
        // Reached only if Errors.fail returns, in which case the caller gets null.
        return null;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
