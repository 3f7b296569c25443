package unnamed;

/** A measured box: a base size and two offsets (SizeCalculator adds one of them to the base). */
public class BoxMeasurementBase {
    public float base;
    public float firstOffset;
    public float secondOffset;
}
