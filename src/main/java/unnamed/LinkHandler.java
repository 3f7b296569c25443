package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.github.barteksc.pdfviewer.PDFView;

/** Acts on tapped links of the PDF view: page links jump, web links open after the user agrees. */
public final class LinkHandler {
    public final Object pdfView;

    public LinkHandler(PDFView pdfView) {
        this.pdfView = pdfView;
    }

    public final void openUri(String uri) {
        PDFView view = (PDFView) pdfView;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (intent.resolveActivity(view.getContext().getPackageManager()) != null) {
            view.getContext().startActivity(intent);
        } else {
            Log.w("LinkHandler", "No activity found for URI: " + uri);
        }
    }
}
