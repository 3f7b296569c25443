package unnamed;

/**
 * A child element to visit, with the binding context and the state path it is visited under.
 */
public final class BoundDiv {
    public final Node2 div;
    public final FocusTarget context;
    public final StateItem path;

    public BoundDiv(Node2 div, FocusTarget context, StateItem path) {
        this.div = div;
        this.context = context;
        this.path = path;
    }
}
