// Stand-in for com.shockwave.pdfium.PdfDocument (pdfium-android): an open document, here a
// PDFBox PDDocument with its renderer, and the descriptor it was opened from.
package com.shockwave.pdfium;

import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

public final class PdfDocument {
    final PDDocument document;
    final PDFRenderer renderer;
    ParcelFileDescriptor parcelFileDescriptor;

    PdfDocument(PDDocument document, ParcelFileDescriptor fd) {
        this.document = document;
        this.renderer = new PDFRenderer(document);
        this.parcelFileDescriptor = fd;
    }
}
