package unnamed;

/** The sessions SDK copy's event kinds; SessionEventEncoder writes SESSION_START. */
public enum EventType {
    EVENT_TYPE_UNKNOWN,
    SESSION_START
}
