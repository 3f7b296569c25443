package unnamed;

/**
 * A stamp being scaled and turned by its corner handle: the stamp and its view rectangle as the
 * drag began, and the point the drag started from.
 */
public final class TransformDrag implements GestureTarget {
    public final ImageStampData annotation;
    public final RotatedRect rect;
    public final float pivotX;
    public final float pivotY;

    public TransformDrag(ImageStampData annotation, RotatedRect rect, float pivotX, float pivotY) {
        this.annotation = annotation;
        this.rect = rect;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }
}
