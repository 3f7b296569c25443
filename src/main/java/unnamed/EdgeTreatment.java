package unnamed;

/**
 * How a shape's edge is drawn (the bundled copy of Material's EdgeTreatment; the byte is the
 * release build's merged-class kind). The path builder draws every edge as a straight line.
 */
public class EdgeTreatment {
    public final byte kind;

    public EdgeTreatment(byte kind) {
        this.kind = kind;
    }
}
