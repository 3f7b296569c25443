package unnamed;

/** One search match in a slide show: the slide, the text shape on it and the offset in its text. */
public final class SlideHit {
    public final int slideIndex;
    public final int shapeIndex;
    public final int offset;

    public SlideHit(int slideIndex, int shapeIndex, int offset) {
        this.slideIndex = slideIndex;
        this.shapeIndex = shapeIndex;
        this.offset = offset;
    }
}
