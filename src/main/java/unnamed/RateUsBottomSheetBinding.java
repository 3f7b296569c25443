/*
 * View binding for the rate-us bottom sheet layout. inflate builds the layout without a parent and
 * finds each required child by id. If every child is present, it wraps the views in an instance
 * whose fields give typed access. If any child is absent, it reports the missing id through
 * Errors.fail. getRoot returns the top LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.willy.ratingbar.ScaleRatingBar;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class RateUsBottomSheetBinding implements ViewBinding {
    public final TextView buttonExit;
    public final LinearLayout buttonRateUs;
    public final LinearLayout commentLayout;
    public final ImageView iconView;
    public final ImageView imageViewIcon;
    public final ScaleRatingBar ratingBar;
    public final TextView textViewDesc;
    public final TextView textViewRateUs;
    public final TextView textViewTitle;
    public final LinearLayout rootView;

    /**
     * Arguments are stored as given, with no null checks; inflate calls this only after every
     * lookup has returned a view. The root comes first, even though rootView is declared last.
     */
    public RateUsBottomSheetBinding(LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, LinearLayout linearLayout3, ImageView imageView, ImageView imageView2, ScaleRatingBar scaleRatingBar, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.buttonExit = textView;
        this.buttonRateUs = linearLayout2;
        this.commentLayout = linearLayout3;
        this.iconView = imageView;
        this.imageViewIcon = imageView2;
        this.ratingBar = scaleRatingBar;
        this.textViewDesc = textView2;
        this.textViewRateUs = textView3;
        this.textViewTitle = textView4;
    }

    /**
     * Inflating with a null parent and attachToRoot false returns the layout's own root
     * unattached, so the caller decides where to add it.
     */
    public static RateUsBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.rate_us_bottom_sheet, null, false);
        // i is updated before each lookup, so when a lookup returns null and control falls out of
        // the nested ifs, i holds that view's id; e.g. a missing ratingBar leaves i as
        // R.id.ratingBar and the message names it.
        int i = R.id.buttonExit;
        TextView textView = (TextView) BitMaskUtils.findChildViewById(R.id.buttonExit, inflate);
        if (textView != null) {
            i = R.id.buttonRateUs;
            LinearLayout linearLayout = (LinearLayout) BitMaskUtils.findChildViewById(R.id.buttonRateUs, inflate);
            if (linearLayout != null) {
                i = R.id.commentLayout;
                LinearLayout linearLayout2 = (LinearLayout) BitMaskUtils.findChildViewById(R.id.commentLayout, inflate);
                if (linearLayout2 != null) {
                    i = R.id.commentTv;
                    TextView textView2 = (TextView) BitMaskUtils.findChildViewById(R.id.commentTv, inflate);
                    if (textView2 != null) {
                        i = R.id.icon_view;
                        ImageView imageView = (ImageView) BitMaskUtils.findChildViewById(R.id.icon_view, inflate);
                        if (imageView != null) {
                            i = R.id.imageViewIcon;
                            ImageView imageView2 = (ImageView) BitMaskUtils.findChildViewById(R.id.imageViewIcon, inflate);
                            if (imageView2 != null) {
                                i = R.id.ratingBar;
                                ScaleRatingBar scaleRatingBar = (ScaleRatingBar) BitMaskUtils.findChildViewById(R.id.ratingBar, inflate);
                                if (scaleRatingBar != null) {
                                    i = R.id.textViewDesc;
                                    TextView textView3 = (TextView) BitMaskUtils.findChildViewById(R.id.textViewDesc, inflate);
                                    if (textView3 != null) {
                                        i = R.id.textViewRateUs;
                                        TextView textView4 = (TextView) BitMaskUtils.findChildViewById(R.id.textViewRateUs, inflate);
                                        if (textView4 != null) {
                                            i = R.id.textViewTitle;
                                            TextView textView5 = (TextView) BitMaskUtils.findChildViewById(R.id.textViewTitle, inflate);
                                            if (textView5 != null) {
                                                // The root is cast to LinearLayout, so the layout
                                                // file's top element must be one.
                                                return new RateUsBottomSheetBinding((LinearLayout) inflate, textView, linearLayout, linearLayout2, imageView, imageView2, scaleRatingBar, textView3, textView4, textView5);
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
        // Reached only when some lookup returned null; the resource name of i points the message
        // at the first view that was missing.
        Errors.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        // Returns the inflated root, the view passed first to the constructor.
        return this.rootView;
    }
}
