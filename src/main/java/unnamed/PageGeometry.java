package unnamed;

/**
 * Where one PDF page is drawn in the viewer (left, top, width, height in view pixels), and the
 * mapping between view pixels and page-relative coordinates (0..1 across the page) that the
 * editor stores annotations in.
 */
public final class PageGeometry {
    public final int page;
    public final float left;
    public final float top;
    public final float width;
    public final float height;

    public PageGeometry(int page, float left, float top, float width, float height) {
        this.page = page;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public float toPageX(float viewX) {
        return (viewX - left) / width;
    }

    public float toPageY(float viewY) {
        return (viewY - top) / height;
    }

    public float toViewX(float pageX) {
        return left + pageX * width;
    }

    public float toViewY(float pageY) {
        return top + pageY * height;
    }
}
