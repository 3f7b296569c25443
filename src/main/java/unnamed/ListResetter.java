package unnamed;

/** Resets a pooled value before reuse. */
public interface ListResetter<T> {
    void reset(T value);
}
