package unnamed;

/**
 * Two shared thresholds, each a separate ParamHolder built from a constant result of 50.0.
 */
public abstract class ThresholdDefaults {
    public static final ParamHolder primaryThreshold = new ParamHolder(new ParamSource(new ConstantResult(50.0)));
    public static final ParamHolder secondaryThreshold = new ParamHolder(new ParamSource(new ConstantResult(50.0)));
}
