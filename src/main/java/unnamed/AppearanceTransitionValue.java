package unnamed;

/** The value of the "array_insert_value" action; its template resolver (AppearanceTransitionParser) builds it. */
public final class AppearanceTransitionValue {
}
