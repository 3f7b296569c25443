package unnamed;

/** The UI kit's expression validator template of an input (ActionTriggerParser): allow_empty, condition, label_id and variable properties. */
public final class TriggerTemplate implements JsonConvertible {
    public final JsonValue allowEmpty;
    public final JsonValue condition;
    public final JsonValue labelId;
    public final JsonValue variable;

    public TriggerTemplate(JsonValue allowEmpty, JsonValue condition, JsonValue labelId, JsonValue variable) {
        this.allowEmpty = allowEmpty;
        this.condition = condition;
        this.labelId = labelId;
        this.variable = variable;
    }
}
