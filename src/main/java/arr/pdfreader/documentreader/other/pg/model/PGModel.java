package arr.pdfreader.documentreader.other.pg.model;

import java.util.ArrayList;
import java.util.List;

import arr.pdfreader.documentreader.other.simpletext.model.IDocument;

/** A slide show as its reader leaves it: the slides, their shared text document and the slide size (pixels). */
public class PGModel {
    private final List<PGSlide> slides = new ArrayList<>();
    private final IDocument renderersDoc;
    private final int pageWidth;
    private final int pageHeight;

    public PGModel(IDocument renderersDoc, int pageWidth, int pageHeight) {
        this.renderersDoc = renderersDoc;
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
    }

    public void appendSlide(PGSlide slide) {
        slides.add(slide);
    }

    public List<PGSlide> getSlides() {
        return slides;
    }

    public IDocument getRenderersDoc() {
        return renderersDoc;
    }

    public int getPageWidth() {
        return pageWidth;
    }

    public int getPageHeight() {
        return pageHeight;
    }
}
