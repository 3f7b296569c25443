package unnamed;

/**
 * Stands for the bundled androidx.privacysandbox MeasurementManager (attribution reporting), which
 * is not on the class path. Callers only obtain it; no measurement is reported.
 */
public abstract class wx0 {
}
