package unnamed;

/** The "set_state" action template, as one kind of ValueHolder5 (ActionResolver picks by kind). */
public final class BoundsOptionHolder extends ValueHolder5 {
    public final BoundsOptionTemplate template;

    public BoundsOptionHolder(BoundsOptionTemplate template) {
        this.template = template;
    }
}
