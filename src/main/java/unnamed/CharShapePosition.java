package unnamed;

/** Where (in text units) a paragraph's char shape shapeId starts. */
public final class CharShapePosition {
    public long position;
    public long shapeId;
}
