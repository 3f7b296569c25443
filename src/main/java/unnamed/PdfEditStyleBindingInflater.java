/*
 * Inflates the btm_sheet_pdf_edit_style layout and binds its ten required child views into a
 * BtmSheetPdfEditStyleBinding, exposed as a one-argument function that takes a LayoutInflater. The
 * shared INSTANCE gives ReflectiveCall the arity, owner class, name and JVM signature of
 * BtmSheetPdfEditStyleBinding.inflate. When a child is absent, ErrorReporter.fail receives a
 * message naming the resource of the first id whose lookup failed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.ColorAlphaSeekBar;
import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.StrokePreviewView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class PdfEditStyleBindingInflater extends ReflectiveCall implements Function1 {
    /**
     * Arity 1 matches the single LayoutInflater argument of invoke; the signature string is the
     * JVM descriptor of the static inflate method it describes.
     */
    public static final PdfEditStyleBindingInflater INSTANCE = new PdfEditStyleBindingInflater(1, BtmSheetPdfEditStyleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Larr/pdfreader/documentreader/databinding/BtmSheetPdfEditStyleBinding;", 0);

    public PdfEditStyleBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // Inflated with no parent and attachToRoot false, so the root view comes back detached,
        // and any layout params it declares in XML are not applied.
        View inflate = layoutInflater.inflate(R.layout.btm_sheet_pdf_edit_style, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int i = R.id.peStyleColorLabel;
        TextView textView = (TextView) AppUtils3.findViewInChildren(R.id.peStyleColorLabel, inflate);
        if (textView != null) {
            // Each lookup runs only if every earlier one succeeded, so reordering the nested
            // checks changes which id is reported when several views are missing.
            i = R.id.peStyleOpacity;
            ColorAlphaSeekBar colorAlphaSeekBar = (ColorAlphaSeekBar) AppUtils3.findViewInChildren(R.id.peStyleOpacity, inflate);
            if (colorAlphaSeekBar != null) {
                i = R.id.peStyleOpacityGroup;
                LinearLayout linearLayout = (LinearLayout) AppUtils3.findViewInChildren(R.id.peStyleOpacityGroup, inflate);
                if (linearLayout != null) {
                    i = R.id.peStyleOpacityValue;
                    TextView textView2 = (TextView) AppUtils3.findViewInChildren(R.id.peStyleOpacityValue, inflate);
                    if (textView2 != null) {
                        i = R.id.peStylePreview;
                        StrokePreviewView strokePreviewView = (StrokePreviewView) AppUtils3.findViewInChildren(R.id.peStylePreview, inflate);
                        if (strokePreviewView != null) {
                            i = R.id.peStyleSeek;
                            SeekBar seekBar = (SeekBar) AppUtils3.findViewInChildren(R.id.peStyleSeek, inflate);
                            if (seekBar != null) {
                                i = R.id.peStyleSizeGroup;
                                LinearLayout linearLayout2 = (LinearLayout) AppUtils3.findViewInChildren(R.id.peStyleSizeGroup, inflate);
                                if (linearLayout2 != null) {
                                    i = R.id.peStyleSizeLabel;
                                    TextView textView3 = (TextView) AppUtils3.findViewInChildren(R.id.peStyleSizeLabel, inflate);
                                    if (textView3 != null) {
                                        i = R.id.peStyleSizeValue;
                                        TextView textView4 = (TextView) AppUtils3.findViewInChildren(R.id.peStyleSizeValue, inflate);
                                        if (textView4 != null) {
                                            i = R.id.peStyleSwatches;
                                            LinearLayout linearLayout3 = (LinearLayout) AppUtils3.findViewInChildren(R.id.peStyleSwatches, inflate);
                                            if (linearLayout3 != null) {
                                                // The root is cast to LinearLayout, so the layout's
                                                // root element must be a LinearLayout or a
                                                // ClassCastException is thrown.
                                                return new BtmSheetPdfEditStyleBinding((LinearLayout) inflate, textView, colorAlphaSeekBar, linearLayout, textView2, strokePreviewView, seekBar, linearLayout2, textView3, textView4, linearLayout3);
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
        // Reached only when a lookup returned null. getResourceName turns i into a full name of
        // the form package:id/peStyleSeek for the message.
        ErrorReporter.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        // null is returned only if ErrorReporter.fail returns instead of throwing.
        return null;
    }
}
