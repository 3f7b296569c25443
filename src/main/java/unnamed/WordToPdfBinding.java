package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * Binding of activity_doksy_word_to_pdf: the Word to PDF tool screen shows nothing of its own (it hands on to the file
 * picker at once), so the binding is its empty root.
 */
public final class WordToPdfBinding implements ViewBinding {
    public final FrameLayout root;

    public WordToPdfBinding(FrameLayout root) {
        this.root = root;
    }

    public static WordToPdfBinding inflate(LayoutInflater inflater) {
        return new WordToPdfBinding((FrameLayout) inflater.inflate(R.layout.activity_doksy_word_to_pdf, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
