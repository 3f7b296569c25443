// Stand-in for iText 5's com.itextpdf.text.pdf.PdfReader (AGPL, not used): OpenPDF's PdfReader,
// which keeps the iText API, plus iText 5's static unethicalreading switch. When it is set, a
// reader opened without the owner password may still be stamped, copied or re-encrypted
// (OpenPDF's setModificationAllowedWithoutOwnerPassword). Apart from PdfStamper and PdfEncryptor,
// which apply the switch, every other PDF type the callers use is OpenPDF's own (com.lowagie.text.*).
package com.itextpdf.text.pdf;

import com.lowagie.text.pdf.RandomAccessFileOrArray;

import java.io.IOException;
import java.io.InputStream;

public class PdfReader extends com.lowagie.text.pdf.PdfReader {
    /** Applied to each reader created while it is set. */
    public static boolean unethicalreading;

    /** Where the document came from, kept for the PDFBox-backed text parser. */
    public final String sourcePath;
    public final byte[] sourceBytes;
    public final byte[] password;

    public PdfReader(String filename) throws IOException {
        super(filename);
        this.sourcePath = filename;
        this.sourceBytes = null;
        this.password = null;
        applyUnethicalReading();
    }

    public PdfReader(String filename, byte[] ownerPassword) throws IOException {
        super(filename, ownerPassword);
        this.sourcePath = filename;
        this.sourceBytes = null;
        this.password = ownerPassword;
        applyUnethicalReading();
    }

    public PdfReader(byte[] pdfIn, byte[] ownerPassword) throws IOException {
        super(pdfIn, ownerPassword);
        this.sourcePath = null;
        this.sourceBytes = pdfIn;
        this.password = ownerPassword;
        applyUnethicalReading();
    }

    public PdfReader(InputStream is, byte[] ownerPassword) throws IOException {
        super(is, ownerPassword);
        this.sourcePath = null;
        this.sourceBytes = null;
        this.password = ownerPassword;
        applyUnethicalReading();
    }

    public PdfReader(RandomAccessFileOrArray raf, byte[] ownerPassword) throws IOException {
        super(raf, ownerPassword);
        this.sourcePath = null;
        this.sourceBytes = null;
        this.password = ownerPassword;
        applyUnethicalReading();
    }

    private void applyUnethicalReading() {
        if (unethicalreading) {
            setModificationAllowedWithoutOwnerPassword(true);
        }
    }

    /**
     * iText 5 reads the switch when a document is stamped, so it also counts when it is set after
     * the reader was opened; the stamping stand-ins call this first.
     */
    static <R extends com.lowagie.text.pdf.PdfReader> R beforeModification(R reader) {
        if (unethicalreading) {
            reader.setModificationAllowedWithoutOwnerPassword(true);
        }
        return reader;
    }
}
