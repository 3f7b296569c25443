package unnamed;

/** A clock that can be swapped in tests; the app's one counts from boot (elapsedRealtime). */
public interface ClockSource {
    long getElapsedRealtime();
}
