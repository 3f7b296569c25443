/*
 * An immutable pair of int limits fixed by the constructor; both are ints in the same order, so
 * swapping the two arguments compiles silently.
 */
package unnamed;

/** Crash-report session limits from the settings. */
public final class SessionSettings {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public SessionSettings(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
