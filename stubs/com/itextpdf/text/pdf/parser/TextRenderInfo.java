// Stand-in for iText 5's parser.TextRenderInfo (AGPL, not used): one glyph as PDFBox reports it,
// with its baseline, ascent and descent lines in PDF user space. getFont gives null: the glyph
// comes from PDFBox, not from an OpenPDF font (callers then weigh characters evenly).
package com.itextpdf.text.pdf.parser;

import com.lowagie.text.pdf.DocumentFont;

public class TextRenderInfo {
    private final String text;
    private final LineSegment baseline;
    private final LineSegment ascentLine;
    private final LineSegment descentLine;
    private final float singleSpaceWidth;

    TextRenderInfo(String text, float x0, float x1, float baselineY, float ascentY, float descentY, float singleSpaceWidth) {
        this.text = text;
        this.baseline = new LineSegment(new Vector(x0, baselineY, 1f), new Vector(x1, baselineY, 1f));
        this.ascentLine = new LineSegment(new Vector(x0, ascentY, 1f), new Vector(x1, ascentY, 1f));
        this.descentLine = new LineSegment(new Vector(x0, descentY, 1f), new Vector(x1, descentY, 1f));
        this.singleSpaceWidth = singleSpaceWidth;
    }

    public String getText() {
        return text;
    }

    public LineSegment getBaseline() {
        return baseline;
    }

    public LineSegment getAscentLine() {
        return ascentLine;
    }

    public LineSegment getDescentLine() {
        return descentLine;
    }

    public float getSingleSpaceWidth() {
        return singleSpaceWidth;
    }

    public DocumentFont getFont() {
        return null;
    }
}
