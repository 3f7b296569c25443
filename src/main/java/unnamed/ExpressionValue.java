package unnamed;

/** The "clear_focus" action: it has no properties. */
public final class ExpressionValue {
}
