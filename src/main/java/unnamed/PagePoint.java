package unnamed;

/** A point on a page: the page index and x, y as fractions of the page. */
public final class PagePoint {
    public final int page;
    public final float x;
    public final float y;

    public PagePoint(int page, float x, float y) {
        this.page = page;
        this.x = x;
        this.y = y;
    }
}
