package unnamed;

/** The "regex" input validator's template properties: allow_empty, label_id, pattern and variable. */
public final class RegexConditionData implements JsonConvertible {
    public final JsonValue allowEmpty;
    public final JsonValue labelId;
    public final JsonValue pattern;
    public final JsonValue variable;

    public RegexConditionData(JsonValue allowEmpty, JsonValue labelId, JsonValue pattern, JsonValue variable) {
        this.allowEmpty = allowEmpty;
        this.labelId = labelId;
        this.pattern = pattern;
        this.variable = variable;
    }
}
