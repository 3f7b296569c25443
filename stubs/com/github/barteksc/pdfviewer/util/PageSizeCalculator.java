// Stands in for AndroidPdfViewer's PageSizeCalculator (com.github.barteksc:android-pdf-viewer, not
// served), under the R8 names the app's page layout (a copy of the viewer's PdfFile) reads: fields
// a widthRatio, b heightRatio, c fitEachPage, d fitPolicy, e viewSize, f the optimal size of the
// widest page, g that of the tallest page; static c fitWidth, b fitHeight, a fitBoth.
package com.github.barteksc.pdfviewer.util;

import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

public final class PageSizeCalculator {
    public float a;
    public float b;
    public final boolean c;
    public final FitPolicy d;
    public final Size e;
    public SizeF f;
    public SizeF g;

    public PageSizeCalculator(FitPolicy fitPolicy, Size originalMaxWidthPageSize, Size originalMaxHeightPageSize,
                              Size viewSize, boolean fitEachPage) {
        this.d = fitPolicy;
        this.e = viewSize;
        this.c = fitEachPage;
        switch (fitPolicy) {
            case HEIGHT:
                g = b(originalMaxHeightPageSize, viewSize.b);
                b = g.b / originalMaxHeightPageSize.b;
                f = b(originalMaxWidthPageSize, originalMaxWidthPageSize.b * b);
                break;
            case BOTH: {
                SizeF localMaxWidth = a(originalMaxWidthPageSize, viewSize.a, viewSize.b);
                float localWidthRatio = localMaxWidth.a / originalMaxWidthPageSize.a;
                g = a(originalMaxHeightPageSize, originalMaxHeightPageSize.a * localWidthRatio, viewSize.b);
                b = g.b / originalMaxHeightPageSize.b;
                f = a(originalMaxWidthPageSize, viewSize.a, originalMaxWidthPageSize.b * b);
                a = f.a / originalMaxWidthPageSize.a;
                break;
            }
            default:
                f = c(originalMaxWidthPageSize, viewSize.a);
                a = f.a / originalMaxWidthPageSize.a;
                g = c(originalMaxHeightPageSize, originalMaxHeightPageSize.a * a);
                break;
        }
    }

    /** Scales to maxWidth, keeping the aspect ratio. */
    public static SizeF c(Size pageSize, float maxWidth) {
        float ratio = (float) pageSize.a / pageSize.b;
        return new SizeF(maxWidth, (float) Math.floor(maxWidth / ratio));
    }

    /** Scales to maxHeight, keeping the aspect ratio. */
    public static SizeF b(Size pageSize, float maxHeight) {
        float ratio = (float) pageSize.b / pageSize.a;
        return new SizeF((float) Math.floor(maxHeight / ratio), maxHeight);
    }

    /** Scales to maxWidth, or to maxHeight where that is the tighter bound. */
    public static SizeF a(Size pageSize, float maxWidth, float maxHeight) {
        float ratio = (float) pageSize.a / pageSize.b;
        float width = maxWidth;
        float height = (float) Math.floor(maxWidth / ratio);
        if (height > maxHeight) {
            height = maxHeight;
            width = (float) Math.floor(maxHeight * ratio);
        }
        return new SizeF(width, height);
    }
}
