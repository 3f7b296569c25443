package unnamed;

/** The UI kit's a shadow template (ShadowJsonConverter): alpha, blur, colour and offset properties; each property as read by its parser. */
public final class ShadowTemplate implements JsonConvertible {
    public final JsonValue alpha;
    public final JsonValue blur;
    public final JsonValue color;
    public final JsonValue offset;

    public ShadowTemplate(JsonValue alpha, JsonValue blur, JsonValue color, JsonValue offset) {
        this.alpha = alpha;
        this.blur = blur;
        this.color = color;
        this.offset = offset;
    }
}
