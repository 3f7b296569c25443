package unnamed;

/** The expression kind of the input filter templates. */
public final class HolderSource extends PatternSourceBase {
    public final ExpressionFilterTemplate holder;

    public HolderSource(ExpressionFilterTemplate holder) {
        this.holder = holder;
    }
}
