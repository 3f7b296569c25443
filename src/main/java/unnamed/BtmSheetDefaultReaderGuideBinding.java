/*
 * View binding for a bottom sheet layout. inflate inflates the layout and looks up three TextViews
 * by id, returning a binding that holds them together with the LinearLayout root. If a lookup
 * fails, it reports the resource name of the first missing id through ErrorReporter.fail.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class BtmSheetDefaultReaderGuideBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView btnDefaultLater;
    public final TextView btnDefaultSet;
    public final TextView defaultGuideTitle;

    public BtmSheetDefaultReaderGuideBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.btnDefaultLater = textView;
        this.btnDefaultSet = textView2;
        this.defaultGuideTitle = textView3;
    }

    public static BtmSheetDefaultReaderGuideBinding inflate(LayoutInflater layoutInflater) {
        // The layout is inflated with a null parent and attachToRoot set to false, so the caller
        // has to attach getRoot() itself. The root is cast to LinearLayout, so the layout's top
        // element must be one.
        View inflate = layoutInflater.inflate(R.layout.btm_sheet_default_reader_guide, null, false);
        // i always holds the id currently being looked up, so after a failed lookup it names
        // exactly the missing view. Lookups stop at the first miss.
        int i = R.id.btnDefaultLater;
        TextView textView = (TextView) AppUtils3.findViewInChildren(R.id.btnDefaultLater, inflate);
        if (textView != null) {
            i = R.id.btnDefaultSet;
            TextView textView2 = (TextView) AppUtils3.findViewInChildren(R.id.btnDefaultSet, inflate);
            if (textView2 != null) {
                i = R.id.defaultGuideTitle;
                TextView textView3 = (TextView) AppUtils3.findViewInChildren(R.id.defaultGuideTitle, inflate);
                if (textView3 != null) {
                    return new BtmSheetDefaultReaderGuideBinding((LinearLayout) inflate, textView, textView2, textView3);
                }
            }
        }
        // Reached only when one of the three lookups returned null. The null return after it
        // applies only if fail returns normally.
        ErrorReporter.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
