// Stand-in for iText 5's parser.PdfImageObject (AGPL, not used), over OpenPDF's stream access.
// getStreamBytes gives the decoded samples; getImageAsBytes gives the file bytes of a JPEG
// (DCTDecode) or JPEG 2000 (JPXDecode) image and null for other encodings.
package com.itextpdf.text.pdf.parser;

import com.lowagie.text.pdf.PRStream;
import com.lowagie.text.pdf.PdfArray;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfObject;
import com.lowagie.text.pdf.PdfReader;

import java.io.IOException;

public class PdfImageObject {
    private final PRStream stream;

    public PdfImageObject(PRStream stream) throws IOException {
        this.stream = stream;
    }

    /** Unchecked, as its one caller expects: a stream that can't be decoded fails the read. */
    public byte[] getStreamBytes() {
        try {
            return PdfReader.getStreamBytes(stream);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public byte[] getImageAsBytes() throws IOException {
        PdfObject filter = PdfReader.getPdfObject(stream.get(PdfName.FILTER));
        PdfObject last = filter;
        if (filter instanceof PdfArray) {
            PdfArray array = (PdfArray) filter;
            last = array.size() == 0 ? null : PdfReader.getPdfObject(array.getPdfObject(array.size() - 1));
        }
        if (PdfName.DCTDECODE.equals(last) || PdfName.JPXDECODE.equals(last)) {
            return PdfReader.getStreamBytesRaw(stream);
        }
        return null;
    }
}
