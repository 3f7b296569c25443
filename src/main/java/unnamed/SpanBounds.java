package unnamed;

/** Two expressions of a SpanExpression; end is null in the one-expression form. */
public final class SpanBounds {
    public final Animatable2 start;
    public final Animatable2 end;

    public SpanBounds(Animatable2 start, Animatable2 end) {
        this.start = start;
        this.end = end;
    }
}
