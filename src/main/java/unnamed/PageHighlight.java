package unnamed;

import java.util.List;

/** One search match in a PDF: its page and the boxes of the text chunks it covers. */
public final class PageHighlight {
    public final int pageIndex;
    public final List rects;

    public PageHighlight(int pageIndex, List rects) {
        this.pageIndex = pageIndex;
        this.rects = rects;
    }
}
