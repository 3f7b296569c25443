package unnamed;

/** A stamp being dragged: the stamp as the drag began and the finger's offset to its center. */
public final class PageItem implements GestureTarget {
    public final ImageStampData annotation;
    public final float offsetX;
    public final float offsetY;

    public PageItem(ImageStampData annotation, float offsetX, float offsetY) {
        this.annotation = annotation;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
