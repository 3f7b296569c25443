// Stands in for the private native PDF core (libzjpdf.so), which is not available in this build
// (see deps.md). isNativeAvailable() answers false, so callers take their PDFBox-based fallback;
// drawPdf fails the way a missing native entry point does.
package lib.zj.pdfeditor;

public final class ReaderPDFCore {
    private ReaderPDFCore() {
    }

    public static boolean isNativeAvailable() {
        return false;
    }

    /** Would render pages (outPattern holds one %d) and return the number written. */
    public static int drawPdf(String outPattern, String path, int[] pages, String password, int dpi,
                              Object callback, Object reserved) {
        throw new UnsatisfiedLinkError("libzjpdf.so is not available");
    }
}
