package unnamed;

/** The tag RequestOptionsBuilder.setTag takes; no caller reads a member of it. */
public final class OptionTag {
}
