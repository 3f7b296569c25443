/*
 * View binding for a feature item layout. bind finds an icon and two text views under a
 * LinearLayout root and wraps them, or reports the first view it cannot find.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class FeatureItemBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    public final ImageView featureIcon;

    public final TextView featureSubtitle;

    public final TextView featureTitle;

    public FeatureItemBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2) {
        this.rootLayout = linearLayout;
        this.featureIcon = imageView;
        this.featureSubtitle = textView;
        this.featureTitle = textView2;
    }

    public static FeatureItemBinding bind(View rootView) {
        // id always holds the ID being looked up, so the error names the first missing view. The
        // lookups run in this order: icon, subtitle, title.
        int id = R.id.featureIcon;
        ImageView imageView = (ImageView) AppUtils3.findViewInChildren(R.id.featureIcon, rootView);
        if (imageView != null) {
            id = R.id.featureSubtitle;
            TextView textView = (TextView) AppUtils3.findViewInChildren(R.id.featureSubtitle, rootView);
            if (textView != null) {
                id = R.id.featureTitle;
                TextView textView2 = (TextView) AppUtils3.findViewInChildren(R.id.featureTitle, rootView);
                if (textView2 != null) {
                    // The cast assumes rootView is the layout's LinearLayout root.
                    return new FeatureItemBinding((LinearLayout) rootView, imageView, textView, textView2);
                }
            }
        }
        // Reached only when a lookup returned null. The return after this line runs only if the
        // reporter does not throw.
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
