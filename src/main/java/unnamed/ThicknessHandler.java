package unnamed;

import android.graphics.Bitmap;

import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignatureData;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Live changes from the stroke sheet opened on a placed signature (color, width, opacity). With
 * the signature's strokes at hand it is drawn again at the new width and color, kept in the
 * bitmap cache under pendingText, and the stamp being edited (signingAnnotation) follows it;
 * without them only the color changes. Closing the sheet (ActionSetup case 22) stores the result.
 */
public final class ThicknessHandler implements Function3 {
    public final SignatureData signature;
    public final PdfAnnotationController controller;
    public final ImageStampData original;

    public ThicknessHandler(SignatureData signature, PdfAnnotationController controller, ImageStampData original) {
        this.signature = signature;
        this.controller = controller;
        this.original = original;
    }

    @Override
    public final Object invoke(Object color, Object width, Object opacity) {
        PdfAnnotationController controller = this.controller;
        ImageStampData current = controller.signingAnnotation != null ? controller.signingAnnotation : original;
        int newColor = ((Number) color).intValue();
        if (signature != null) {
            float thickness = ((Number) width).floatValue();
            Bitmap bitmap = SignatureStore.renderSignatureBitmap(controller.fileStore, signature, newColor, thickness);
            String key = "signature_preview_" + original.id;
            controller.bitmapCache.bitmaps.put(key, bitmap);
            controller.pendingText = key;
            // Keeps every field but image (bit 2), aspect (8), color (10) and thickness (11).
            controller.signingAnnotation = ImageStampData.copy(current, 0, key, 0.0F, 0.0F, 0.0F,
                    bitmap.getWidth() / (float) bitmap.getHeight(), 0.0F, newColor, thickness, null, 13051);
        } else {
            controller.signingAnnotation = ImageStampData.copy(current, 0, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    newColor, 0.0F, null, 15359);
        }
        controller.binding.pdfView.invalidate();
        return Unit.INSTANCE;
    }
}
