/*
 * Wraps one PageOverlap as the overlap kind of page transition.
 */
package unnamed;

/** The "overlap" page transformation. */
public final class OverlapTransition extends PageTransition {
    public final PageOverlap value;

    public OverlapTransition(PageOverlap value) {
        this.value = value;
    }
}
