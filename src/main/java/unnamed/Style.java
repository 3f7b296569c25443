package unnamed;

/**
 * An HWP style; the reader keeps its paragraph shape id.
 */
public final class Style {
    public int paraShapeId;
}
