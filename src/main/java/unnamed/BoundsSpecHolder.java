package unnamed;

/** The "scroll_by" action template, as one kind of ValueHolder5 (ActionResolver picks by kind). */
public final class BoundsSpecHolder extends ValueHolder5 {
    public final ShapeStyle template;

    public BoundsSpecHolder(ShapeStyle template) {
        this.template = template;
    }
}
