package unnamed;

/**
 * HTTP/2 settings as a connection's streams read them (OkHttp's Settings): the initial flow-
 * control window, 65535 bytes unless the peer set another.
 */
public final class Http2Settings {
    public static final int DEFAULT_INITIAL_WINDOW_SIZE = 65535;

    public int initialWindowSize = DEFAULT_INITIAL_WINDOW_SIZE;

    public final int getInitialWindowSize() {
        return this.initialWindowSize;
    }
}
