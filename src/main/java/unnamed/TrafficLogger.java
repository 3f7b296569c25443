package unnamed;

/**
 * The Cronet copy's traffic metrics logger (DispatchRunnable3 case 26 hands it each finished
 * request's TrafficInfo). This is the no-logging one: the app reports no network metrics.
 */
public final class TrafficLogger {
    public static final TrafficLogger NONE = new TrafficLogger();

    public void logTrafficInfo(long logSource, TrafficInfo info) {
    }
}
