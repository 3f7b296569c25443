package unnamed;

/** The value of the "array_set_value" action; its template resolver (AppearanceSetParser) builds it. */
public final class AppearanceSetValue {
}
