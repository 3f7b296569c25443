// Stand-in for iText 5's parser.RenderListener (AGPL, not used), fed by the PDFBox-backed
// PdfReaderContentParser.
package com.itextpdf.text.pdf.parser;

public interface RenderListener {
    void beginTextBlock();

    void renderText(TextRenderInfo renderInfo);

    void endTextBlock();

    void renderImage(ImageRenderInfo renderInfo);
}
