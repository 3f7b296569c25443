package unnamed;

/**
 * Base of the paint-style state StyleState copies (fill, dash, stroke). No field of the base is
 * known in this build, so copyBase copies nothing; each style copies its own parts in copyFrom.
 */
public abstract class StyleBase {
    public void copyBase(StyleBase other) {
    }

    public abstract void copyFrom(StyleBase other);
}
