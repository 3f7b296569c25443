package unnamed;

import com.google.android.material.shape.CornerSize;

/**
 * The corners and edges of a shape (the bundled copy of Material's ShapeAppearanceModel), as
 * ShapeAppearanceBuilder builds it and RoundedShapePathBuilder turns it into a path.
 */
public final class ShapeAppearance {
    public CornerTreatment topLeftCorner;
    public CornerTreatment topRightCorner;
    public CornerTreatment bottomRightCorner;
    public CornerTreatment bottomLeftCorner;
    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerSize bottomLeftCornerSize;
    public EdgeTreatment topEdge;
    public EdgeTreatment rightEdge;
    public EdgeTreatment bottomEdge;
    public EdgeTreatment leftEdge;

    /** Leaves every corner, size and edge unset, for the builder to fill in. */
    public ShapeAppearance(int marker) {
    }
}
