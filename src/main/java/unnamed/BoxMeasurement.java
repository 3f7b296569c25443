package unnamed;

/** The box measurement SizeCalculator is built from; it adds nothing to its base class. */
public class BoxMeasurement extends BoxMeasurementBase {
}
