package unnamed;

/**
 * A screen's visit-counter setting as remote config gives it (JSON read with Gson by
 * AppUtils.trackScreenVisit). The release build kept none of its fields: the caller only checks
 * that the value parses.
 */
public final class ScreenCounterConfig {
}
