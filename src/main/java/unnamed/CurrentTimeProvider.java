package unnamed;

/** The wall-clock time in ms; crash settings use it to date their expiry. */
public interface CurrentTimeProvider {
    long getCurrentTimeMillis();
}
