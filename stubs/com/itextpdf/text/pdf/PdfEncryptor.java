// Stand-in for iText 5's com.itextpdf.text.pdf.PdfEncryptor (AGPL, not used): hands on to
// OpenPDF's PdfEncryptor after applying iText 5's PdfReader.unethicalreading switch.
package com.itextpdf.text.pdf;

import com.lowagie.text.DocumentException;

import java.io.IOException;
import java.io.OutputStream;

public final class PdfEncryptor {
    private PdfEncryptor() {
    }

    public static void encrypt(com.lowagie.text.pdf.PdfReader reader, OutputStream os, byte[] userPassword,
            byte[] ownerPassword, int permissions, boolean strength128Bits) throws DocumentException, IOException {
        com.lowagie.text.pdf.PdfEncryptor.encrypt(PdfReader.beforeModification(reader), os, userPassword, ownerPassword,
                permissions, strength128Bits);
    }
}
