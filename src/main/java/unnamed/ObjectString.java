package unnamed;

/** A bullet as PageLabelResolver reads it: its character. */
public final class ObjectString {
    public final FormatTemplate value = new FormatTemplate();
}
