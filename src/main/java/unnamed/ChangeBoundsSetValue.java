package unnamed;

/** The value of the "download" action; its template resolver (ChangeBoundsSetParser) builds it. */
public final class ChangeBoundsSetValue {
}
