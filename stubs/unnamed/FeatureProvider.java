package unnamed;

/** Stand-in for the measurement SDK's flag supplier: gives one flag's current value. */
public interface FeatureProvider {
    Object value();
}
