// Stand-in for iText 5's com.itextpdf.text.pdf.PdfStamper (AGPL, not used): OpenPDF's PdfStamper,
// applying iText 5's PdfReader.unethicalreading switch to the reader before stamping.
package com.itextpdf.text.pdf;

import com.lowagie.text.DocumentException;

import java.io.IOException;
import java.io.OutputStream;

public class PdfStamper extends com.lowagie.text.pdf.PdfStamper {
    public PdfStamper(com.lowagie.text.pdf.PdfReader reader, OutputStream os) throws DocumentException, IOException {
        super(PdfReader.beforeModification(reader), os);
    }

    public PdfStamper(com.lowagie.text.pdf.PdfReader reader, OutputStream os, char pdfVersion)
            throws DocumentException, IOException {
        super(PdfReader.beforeModification(reader), os, pdfVersion);
    }

    public PdfStamper(com.lowagie.text.pdf.PdfReader reader, OutputStream os, char pdfVersion, boolean append)
            throws DocumentException, IOException {
        super(PdfReader.beforeModification(reader), os, pdfVersion, append);
    }
}
