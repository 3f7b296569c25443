package unnamed;

import java.util.Arrays;

/** A freehand stroke: flat x,y pairs in page-relative coordinates, with its colour and width. */
public final class InkData extends AnnotationItem {
    public final long id;
    public final int page;
    public final float[] points;
    public final int color;
    public final float width;
    /** The stroke width under the name the pen settings use. */
    public final float thickness;
    /** The same width as the PDF writer names it (a fraction of the page width). */
    public final float widthRatio;

    public InkData(long id, int page, float[] points, int color, float width) {
        this.id = id;
        this.page = page;
        this.points = points;
        this.color = color;
        this.width = width;
        this.thickness = width;
        this.widthRatio = width;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final int getPage() {
        return this.page;
    }

    @Override
    public final String toString() {
        return "InkData(id=" + id + ", page=" + page + ", points=" + Arrays.toString(points) + ", color=" + color + ", width=" + width + ")";
    }
}
