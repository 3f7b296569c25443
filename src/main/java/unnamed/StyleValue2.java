package unnamed;

/**
 * The paint value StyleState's fill and stroke hold (StyleValue is another role: the UI kit's
 * stroke-style base).
 */
public final class StyleValue2 {
    public Object value;
}
