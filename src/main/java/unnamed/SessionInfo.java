package unnamed;

/**
 * The crash reporter's static session data (app, OS and device facts) handed to the native crash
 * component when a session opens (NativeSessionHolder.deferOpenSession); nothing here reads it.
 */
public final class SessionInfo {
}
