package unnamed;

/** The value of the "submit" action; its template resolver (ChangeOptionParser) builds it. */
public final class ChangeOptionValue {
}
