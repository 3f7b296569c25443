package unnamed;

/**
 * Variant of {@link BaseDelegate} whose copies are new, empty instances.
 */
public class EmptyState extends BaseDelegate {

    /**
     * Returns a new {@code EmptyState} instance.
     *
     * @return a new {@code EmptyState}
     */
    @Override
    public final CopyableBase2 copyInstance() {
        // The copy carries none of this instance's state.
        return new EmptyState();
    }

    @Override
    public final Object clone() {
        // Builds a fresh instance instead of calling super.clone().
        return new EmptyState();
    }
}
