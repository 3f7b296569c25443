package unnamed;

/**
 * The UI kit's change-bounds transition template (EntryWrapper; EntryData is an HWPX model
 * object): its duration, interpolator and start delay, as read (each may be absent).
 */
public final class EntryData2 implements JsonConvertible {
    public final JsonValue duration;
    public final JsonValue interpolator;
    public final JsonValue startDelay;

    public EntryData2(JsonValue duration, JsonValue interpolator, JsonValue startDelay) {
        this.duration = duration;
        this.interpolator = interpolator;
        this.startDelay = startDelay;
    }
}
