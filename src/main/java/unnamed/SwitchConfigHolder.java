package unnamed;

/**
 * The measurement copy's feature-switch registry. No switch is read from the server here, so
 * init() has nothing to load.
 */
public final class SwitchConfigHolder {
    /** Loads the switch group before a switch is read; nothing is loaded here. */
    public static final java.util.function.Supplier<Object> c = () -> null;

    public static void init() {
    }
}
