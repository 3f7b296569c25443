package unnamed;

/** The "array_remove_value" action template, as one kind of ValueHolder5 (ActionResolver picks by kind). */
public final class AppearanceSpecHolder extends ValueHolder5 {
    public final AppearanceSpecTemplate template;

    public AppearanceSpecHolder(AppearanceSpecTemplate template) {
        this.template = template;
    }
}
