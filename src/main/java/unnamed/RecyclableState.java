package unnamed;

/** A pooled state object that clears itself before reuse. */
public interface RecyclableState {
    void reset();
}
