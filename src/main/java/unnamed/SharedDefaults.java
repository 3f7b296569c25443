package unnamed;

/**
 * The shared holder whose initialisation Defaults forces by reading VALUE (Defaults is the only
 * reader). VALUE is set in a static block, not as a constant, so the read really loads this class.
 */
public final class SharedDefaults {
    public static final int VALUE;

    static {
        VALUE = 0;
    }

    private SharedDefaults() {
    }
}
