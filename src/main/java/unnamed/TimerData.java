package unnamed;

/** The UI kit's timer action template (TimerActionAdapter): its action and timer id properties. */
public final class TimerData implements JsonConvertible {
    public final JsonValue action;
    public final JsonValue id;

    public TimerData(JsonValue action, JsonValue id) {
        this.action = action;
        this.id = id;
    }
}
