/*
 * Checked exception carrying a fixed message saying the file needs a full rewrite.
 */
package arr.pdfreader.documentreader.view.activities.pdfViewer.edit;

public final class PdfEditWriter$NotAppendableException extends Exception {
    public PdfEditWriter$NotAppendableException() {
        super("the file needs a full rewrite");
    }
}
