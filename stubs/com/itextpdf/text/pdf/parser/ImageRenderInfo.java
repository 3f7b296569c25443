// Stand-in for iText 5's parser.ImageRenderInfo (AGPL, not used). The PDFBox-backed parser
// reports text only, so listeners never receive one.
package com.itextpdf.text.pdf.parser;

public class ImageRenderInfo {
    ImageRenderInfo() {
    }
}
