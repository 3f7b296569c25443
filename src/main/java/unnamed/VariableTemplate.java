package unnamed;

/** The UI kit's set-variable template (ValueVariableParser): the typed value and the variable name properties. */
public final class VariableTemplate implements JsonConvertible {
    public final JsonValue valueTemplate;
    public final JsonValue variableNameTemplate;

    public VariableTemplate(JsonValue valueTemplate, JsonValue variableNameTemplate) {
        this.valueTemplate = valueTemplate;
        this.variableNameTemplate = variableNameTemplate;
    }
}
