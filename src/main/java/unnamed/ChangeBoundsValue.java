package unnamed;

/** The value of the "copy_to_clipboard" action; its template resolver (ChangeBoundsParser) builds it. */
public final class ChangeBoundsValue {
}
