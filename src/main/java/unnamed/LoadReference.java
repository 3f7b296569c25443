package unnamed;

/**
 * A running image load of the UI kit; cancel() stops it.
 */
public interface LoadReference {
    void cancel();
}
