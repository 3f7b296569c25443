package unnamed;

/**
 * Variant of {@link CopyableBase2} whose copies are new, empty instances.
 */
public class EmptyNode extends CopyableBase2 {

    /**
     * Returns a new {@code EmptyNode} instance.
     *
     * @return a new {@code EmptyNode}
     */
    @Override
    public final CopyableBase2 copyInstance() {
        // The copy carries none of this instance's state.
        return new EmptyNode();
    }

    @Override
    public final Object clone() {
        // Builds a fresh instance instead of calling super.clone().
        return new EmptyNode();
    }
}
