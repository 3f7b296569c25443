package unnamed;

/** The value of the "set_stored_value" action; its template resolver (BoundsChoiceParser) builds it. */
public final class BoundsChoiceValue {
}
