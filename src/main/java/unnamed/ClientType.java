package unnamed;

/** The kind of client a telemetry upload names (the data-transport copy's ClientInfo), with its wire value. */
public enum ClientType {
    UNKNOWN(0),
    ANDROID_FIREBASE(23);

    public final int value;

    ClientType(int value) {
        this.value = value;
    }
}
