package unnamed;

/**
 * Holds a single {@link ReadableState}.
 */
public final class StateWrapper extends StateParent {

    /**
     * The underlying state object.
     */
    public final ReadableState state;

    /**
     * Constructs a {@code StateWrapper}.
     *
     * @param state the state to wrap
     */
    public StateWrapper(ReadableState state) {
        // Stored without a null check.
        this.state = state;
    }

    @Override
    public Object getValue() {
        return this.state;
    }
}
