package unnamed;

/** The "timer" action template, as one kind of ValueHolder5 (ActionResolver picks by kind). */
public final class AppearanceStepHolder extends ValueHolder5 {
    public final AppearanceStepTemplate template;

    public AppearanceStepHolder(AppearanceStepTemplate template) {
        this.template = template;
    }
}
