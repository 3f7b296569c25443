package unnamed;

/**
 * The bundled copy of kotlinx's JobSupport, as far as AwaitProcessFunction (its
 * onAwaitInternalProcessResFunc reference) names it. The copy's job logic is not in the tree;
 * the library's own JobSupport runs the app's jobs.
 */
public class AwaitableJob {
    /** A static the optimiser left a read of (to set the class up); no value of it is used. */
    public static int stateMarker;
}
