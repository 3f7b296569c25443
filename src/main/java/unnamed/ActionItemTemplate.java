package unnamed;

/** The UI kit's a menu item template (ActionSerializer2): its action, actions and text; each property as read by its parser. */
public final class ActionItemTemplate implements JsonConvertible {
    public final JsonValue action;
    public final JsonValue actions;
    public final JsonValue text;

    public ActionItemTemplate(JsonValue action, JsonValue actions, JsonValue text) {
        this.action = action;
        this.actions = actions;
        this.text = text;
    }
}
