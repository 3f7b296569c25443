package unnamed;

/**
 * The crash reporter copy's event writer (non-fatal events of the open session). No crash
 * reports are kept or sent in this build, so an event is dropped.
 */
public final class CrashEventWriter {
    public void persistEvent(Throwable error, Thread thread, String sessionId, String type, long timestampSeconds, boolean fatal) {
    }
}
