package unnamed;

/** The "focus_element" action template, as one kind of ValueHolder5 (ActionResolver picks by kind). */
public final class ElementRefHolder extends ValueHolder5 {
    public final ElementRefTemplate template;

    public ElementRefHolder(ElementRefTemplate template) {
        this.template = template;
    }
}
