package unnamed;

/** Told to clear what it holds. */
public interface ClearListener {
    void clear();
}
