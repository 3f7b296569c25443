package unnamed;

/** How a shape's corner is drawn (the bundled copy of Material's CornerTreatment); this base adds nothing to the path. */
public class CornerTreatment {
    /** Adds the corner, of the given size scaled by interpolation, to the path. */
    public void computeCorner(ArcPathBuilder path, float interpolation, float size) {
    }
}
