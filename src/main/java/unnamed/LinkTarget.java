package unnamed;

import android.graphics.RectF;

/** A link on a PDF page: its area in page points, and a web address or a target page. */
public final class LinkTarget {
    public final RectF bounds;
    public final Integer page;
    public final String uri;

    public LinkTarget(RectF bounds, Integer page, String uri) {
        this.bounds = bounds;
        this.page = page;
        this.uri = uri;
    }
}
