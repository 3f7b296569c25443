package unnamed;

/** The "hide_tooltip" action template, as one kind of ValueHolder5 (ActionResolver picks by kind). */
public final class IdRefHolder extends ValueHolder5 {
    public final IdRefTemplate template;

    public IdRefHolder(IdRefTemplate template) {
        this.template = template;
    }
}
