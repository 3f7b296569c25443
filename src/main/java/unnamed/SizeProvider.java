package unnamed;

/** A size derived from a box measurement (SizeCalculator is the only subclass in the tree). */
public abstract class SizeProvider {
    public final BoxMeasurement measurement;

    public SizeProvider(BoxMeasurement measurement) {
        this.measurement = measurement;
    }

    public abstract float combinedSize();
}
