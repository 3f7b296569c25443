package unnamed;

/** A scroll action's resolved target: the handler of the tagged view and the kind of move. */
public final class ScrollTarget {
    public final ScrollHandler handler;
    public final int kind;

    public ScrollTarget(ScrollHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }
}
