package unnamed;

/** A walk step over an element without children: the element once, then null. */
public final class LeafItemProvider implements ItemProvider {
    public final ContextNode item;
    private boolean visited;

    public LeafItemProvider(ContextNode item) {
        this.item = item;
    }

    @Override
    public ContextNode getItem() {
        return item;
    }

    @Override
    public ContextNode getFallbackItem() {
        if (visited) {
            return null;
        }
        visited = true;
        return item;
    }
}
