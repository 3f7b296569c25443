/*
 * Wraps a PageTransitionTemplate as a ResultRef, keeping it in spec.
 */
package unnamed;

/** The "overlap" page-transformation template. */
public final class PageRef extends ResultRef {
    public final PageTransitionTemplate spec;

    public PageRef(PageTransitionTemplate spec) {
        this.spec = spec;
    }
}
