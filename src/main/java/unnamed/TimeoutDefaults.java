package unnamed;

public abstract class TimeoutDefaults {
    /**
     * Holds a constant result of 10, built once when the class is initialized.
     */
    public static final DefaultValueHolder defaultTimeout;

    static {
        // Reads DefaultValueHolder.DEFAULT before the default timeout is built.
        Object unused = DefaultValueHolder.DEFAULT;
        defaultTimeout = new DefaultValueHolder(new ConstantResult(10L));
    }
}
