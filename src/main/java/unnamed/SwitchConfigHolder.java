package unnamed;

/**
 * The measurement copy's feature-switch registry. No switch is read from the server here, so
 * init() has nothing to load.
 */
public final class SwitchConfigHolder {
    public static void init() {
    }
}
