package unnamed;

/**
 * Stand-in for a bundled library's awaitable value that ScreenLoadCoroutine kind 8 returns; nothing
 * in the app supplies one, so that kind is never launched. It hands on to nothing.
 */
public interface NightHolder {
    // The caller passes its own state machine as the continuation, so it is typed Object here.
    Object awaitValue(Object continuation);
}
