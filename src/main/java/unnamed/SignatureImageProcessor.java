package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignatureCropActivity;

/**
 * Lifts a signature off a photo. The release build did this with a native extractor that is not
 * part of this tree, so extractSignature finds nothing and the caller falls back to trimming the
 * photo itself; cropToContent trims a bitmap to its ink.
 */
public final class SignatureImageProcessor {
    public static final SignatureImageProcessor instance = new SignatureImageProcessor();

    private SignatureImageProcessor() {
    }

    public Bitmap extractSignature(Context context, Bitmap photo) {
        return null;
    }

    public static Bitmap cropToContent(Bitmap bitmap) {
        return SignatureCropActivity.trimSignature(bitmap);
    }
}
