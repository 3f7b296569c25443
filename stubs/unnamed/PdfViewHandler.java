// The PDF view's page-rendering handler, as unnamed.ReactorTask kind 4 reads it (the view whose
// callbacks hear of a page that could not be drawn). Nothing in the tree makes one.
package unnamed;

import com.github.barteksc.pdfviewer.PDFView;

public final class PdfViewHandler {
    public final PDFView pdfView;

    public PdfViewHandler(PDFView pdfView) {
        this.pdfView = pdfView;
    }
}
