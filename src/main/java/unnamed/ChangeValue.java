package unnamed;

/** The value of the "set_variable" action; its template resolver (ChangeParser) builds it. */
public final class ChangeValue {
}
