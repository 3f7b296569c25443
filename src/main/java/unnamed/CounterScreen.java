package unnamed;

/**
 * The screens whose visits are counted for the paywall step counters; the name prefixes the
 * "_visitCounter" preference key (see AppUtils.trackScreenVisit).
 */
public enum CounterScreen {
    SPLASH_GREETING
}
