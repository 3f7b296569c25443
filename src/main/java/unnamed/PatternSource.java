package unnamed;

/** The regex kind of the input filter templates. */
public final class PatternSource extends PatternSourceBase {
    public final RegexFilterTemplate holder;

    public PatternSource(RegexFilterTemplate holder) {
        this.holder = holder;
    }
}
