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
}
