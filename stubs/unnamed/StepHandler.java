package unnamed;

/**
 * Stand-in for a bundled library's suspend step that ScreenLoadCoroutine kind 13 awaits; nothing in
 * the app supplies one, so that kind is never launched. It hands on to nothing.
 */
public interface StepHandler {
    // The caller passes its own state machine as the continuation, so it is typed Object here.
    Object process(Object continuation);

    /** The tracker's per-table observer state (a DispatcherHolder), read by DbSetCoroutine. */
    Object getTableStates();

    /** The tracked tables' names, by table id (for their change triggers). */
    String[] getTableNames();

    /** Starts tracking table tableId's changes over the connection (processSteps, an ADD step). */
    void runStep(Object connection, int tableId);

    /** Stops tracking table tableId over the connection (processSteps, a REMOVE step). */
    void runStepEnd(Object connection, int tableId);
}
