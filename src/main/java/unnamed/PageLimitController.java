package unnamed;

/**
 * Keeps a pager's offscreen page limit (pageLimit) at least as large as its pages require
 * (requiredLimit); CacheSizeListener raises it. Nothing in the tree builds one yet.
 */
public abstract class PageLimitController {
    public final PagerContainer container;
    public int pageLimit;

    public PageLimitController(PagerContainer container) {
        this.container = container;
    }

    /** The offscreen page limit the current pages need. */
    public abstract int requiredLimit();
}
