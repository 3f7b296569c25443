package unnamed;

/** The value of the "dict_set_value" action; its template resolver (ChangeBoundsSpecParser) builds it. */
public final class ChangeBoundsSpecValue {
}
