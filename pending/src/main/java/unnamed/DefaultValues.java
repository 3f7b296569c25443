package unnamed;

public abstract class DefaultValues {
    /**
     * Shared constants created once when the class loads.
     */
    public static final ConstantResult falseValue = new ConstantResult(false);
    public static final DefaultMode defaultMode;

    static {
        defaultMode = new DefaultMode((byte) 1);
    }
}
