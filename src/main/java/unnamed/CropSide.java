package unnamed;

/** The edge of a crop rectangle a drag grabs. */
public enum CropSide {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM
}
