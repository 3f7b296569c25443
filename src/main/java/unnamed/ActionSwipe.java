/*
 * Immutable result that carries the ResultSource behind a swipe action.
 */
package unnamed;

public final class ActionSwipe extends ResultBase {
    public final ResultSource source;

    public ActionSwipe(ResultSource source) {
        this.source = source;
    }
}
