/*
 * Inflates the PDF-edit help bottom sheet layout and binds it. invoke looks up six child views in
 * a fixed order and builds BtmSheetPdfEditHelpAnimBinding with the root cast to LinearLayout. The
 * first missing view stops the chain and reports its resource name. INFLATE describes the
 * binding's one-argument inflate method through ReflectiveCall.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.PdfEditHelpAnimationView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class HelpAnimBindingInflater extends ReflectiveCall implements Transform2 {
    /**
     * Arity 1 and the signature string describe inflate(LayoutInflater) on the binding class.
     */
    public static final HelpAnimBindingInflater INFLATE = new HelpAnimBindingInflater(1, BtmSheetPdfEditHelpAnimBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Larr/pdfreader/documentreader/databinding/BtmSheetPdfEditHelpAnimBinding;", 0);

    public HelpAnimBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater inflater = (LayoutInflater) o;
        // With a null parent and attachToRoot false, the root comes back detached, so the caller
        // must place it.
        View view = inflater.inflate(R.layout.btm_sheet_pdf_edit_help_anim, null, false);
        // i always holds the id being looked up, so after a failure it names the view that was
        // missing.
        int i = R.id.peHelpAnim;
        PdfEditHelpAnimationView pdfEditHelpAnimationView = (PdfEditHelpAnimationView) AppUtils3.findViewInChildren(i, view);
        if (pdfEditHelpAnimationView != null) {
            i = R.id.peHelpCaption;
            TextView textView = (TextView) AppUtils3.findViewInChildren(i, view);
            if (textView != null) {
                i = R.id.peHelpClose;
                TextView textView2 = (TextView) AppUtils3.findViewInChildren(i, view);
                if (textView2 != null) {
                    i = R.id.peHelpTabAnnotate;
                    TextView textView3 = (TextView) AppUtils3.findViewInChildren(i, view);
                    if (textView3 != null) {
                        i = R.id.peHelpTabSign;
                        TextView textView4 = (TextView) AppUtils3.findViewInChildren(i, view);
                        if (textView4 != null) {
                            i = R.id.peHelpTry;
                            TextView textView5 = (TextView) AppUtils3.findViewInChildren(i, view);
                            if (textView5 != null) {
                                // The root is cast to LinearLayout, so the layout's root must be
                                // one, or ClassCastException follows.
                                return new BtmSheetPdfEditHelpAnimBinding((LinearLayout) view, pdfEditHelpAnimationView, textView, textView2, textView3, textView4, textView5);
                            }
                        }
                    }
                }
            }
        }
        // Example: if peHelpClose is absent, i is still R.id.peHelpClose, and the message carries
        // that view's resource name.
        String strConcat = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        ErrorReporter.report(strConcat);
        // Null is returned to the caller after the report, whenever report returns normally.
        return null;
    }
}
