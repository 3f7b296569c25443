package unnamed;

/** The "show_tooltip" action template, as one kind of ValueHolder5 (ActionResolver picks by kind). */
public final class ChangeListHolder extends ValueHolder5 {
    public final ParserPair template;

    public ChangeListHolder(ParserPair template) {
        this.template = template;
    }
}
