package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * Binding of activity_doksy_pdf_to_word: the PDF to Word tool screen shows nothing of its own (it hands on to the file
 * picker at once), so the binding is its empty root.
 */
public final class PdfToWordBinding implements ViewBinding {
    public final FrameLayout root;

    public PdfToWordBinding(FrameLayout root) {
        this.root = root;
    }

    public static PdfToWordBinding inflate(LayoutInflater inflater) {
        return new PdfToWordBinding((FrameLayout) inflater.inflate(R.layout.activity_doksy_pdf_to_word, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
