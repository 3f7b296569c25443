package unnamed;

/** The "animator_stop" action template: the id of the animator to stop. */
public final class AnimatorRefTemplate implements JsonConvertible {
    public final JsonValue animatorIdField;

    public AnimatorRefTemplate(JsonValue animatorIdField) {
        this.animatorIdField = animatorIdField;
    }
}
