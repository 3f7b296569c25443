// Stand-in for iText 5's parser.PdfReaderContentParser (AGPL; OpenPDF has no such parser). It
// hands on to PDFBox: the reader's document is opened again with PDFBox (from the same file or
// bytes and password) and each glyph of a page goes to the listener as a TextRenderInfo, in
// content order, framed by beginTextBlock/endTextBlock.
package com.itextpdf.text.pdf.parser;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.font.PDFontDescriptor;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;
import org.apache.pdfbox.util.Matrix;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class PdfReaderContentParser {
    private final com.lowagie.text.pdf.PdfReader reader;
    private PDDocument document;

    public PdfReaderContentParser(com.lowagie.text.pdf.PdfReader reader) {
        this.reader = reader;
    }

    private PDDocument document() throws IOException {
        if (document == null) {
            if (!(reader instanceof com.itextpdf.text.pdf.PdfReader)) {
                throw new IOException("the reader's source is unknown");
            }
            com.itextpdf.text.pdf.PdfReader source = (com.itextpdf.text.pdf.PdfReader) reader;
            String password = source.password == null ? "" : new String(source.password, StandardCharsets.UTF_8);
            if (source.sourcePath != null) {
                document = Loader.loadPDF(new File(source.sourcePath), password);
            } else if (source.sourceBytes != null) {
                document = Loader.loadPDF(source.sourceBytes, password);
            } else {
                throw new IOException("the reader's source is unknown");
            }
        }
        return document;
    }

    /** Parses page pageNumber (1-based) into listener. */
    public <E extends RenderListener> E processContent(int pageNumber, E listener) throws IOException {
        GlyphStripper stripper = new GlyphStripper(listener);
        stripper.setStartPage(pageNumber);
        stripper.setEndPage(pageNumber);
        listener.beginTextBlock();
        stripper.writeText(document(), new StringWriter());
        listener.endTextBlock();
        return listener;
    }

    private static final class GlyphStripper extends PDFTextStripper {
        private final RenderListener listener;

        GlyphStripper(RenderListener listener) {
            this.listener = listener;
            setSortByPosition(false);
        }

        @Override
        protected void writeString(String text, List<TextPosition> positions) {
            for (TextPosition position : positions) {
                String unicode = position.getUnicode();
                if (unicode == null || unicode.isEmpty()) {
                    continue;
                }
                // The text matrix places the glyph origin in PDF user space, as iText reports it.
                Matrix tm = position.getTextMatrix();
                float x0 = tm.getTranslateX();
                float x1 = x0 + position.getWidthDirAdj();
                float baseline = tm.getTranslateY();
                float size = position.getFontSizeInPt();
                float ascent = baseline + position.getHeightDir();
                float descent = baseline - 0.2f * size;
                PDFontDescriptor descriptor = position.getFont() == null ? null : position.getFont().getFontDescriptor();
                if (descriptor != null && descriptor.getDescent() != 0f) {
                    descent = baseline + descriptor.getDescent() / 1000f * size;
                }
                listener.renderText(new TextRenderInfo(unicode, x0, x1, baseline, ascent, descent, position.getWidthOfSpace()));
            }
        }
    }
}
