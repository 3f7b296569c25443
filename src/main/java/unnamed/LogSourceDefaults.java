package unnamed;

/** The quality-of-service tier of a telemetry log request (the data-transport copy's QosTier); requests use DEFAULT. */
public enum LogSourceDefaults {
    DEFAULT(0),
    UNMETERED_ONLY(1),
    UNMETERED_OR_DAILY(2),
    FAST_IF_RADIO_AWAKE(3),
    NEVER(4);

    public final int value;

    LogSourceDefaults(int value) {
        this.value = value;
    }
}
