package unnamed;

/**
 * Stand-in for a bundled library's failure sink that ScreenLoadCoroutine kind 14 reports to (an
 * activity whose window has no decor view); nothing in the app supplies one. It hands on to nothing.
 */
public interface WindowHolder {
    // The caller passes its own state machine as the continuation, so it is typed Object here.
    Object report(FailureMessage failure, Object continuation);
}
