package unnamed;

/** The regex kind of the input filters: its pattern (JsonPayload2). */
public final class PatternWrapper extends ParsedValue {
    public final JsonPayload2 value;

    public PatternWrapper(JsonPayload2 value) {
        this.value = value;
    }
}
