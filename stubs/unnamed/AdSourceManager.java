package unnamed;

/** Stand-in for an ad SDK's loader (ScreenLoadCoroutine kind 7): loads no ad, answers null. */
public final class AdSourceManager {
    // The caller passes its own state machine as the continuation, so it is typed Object here.
    public Object load(Object continuation) {
        return null;
    }
}
