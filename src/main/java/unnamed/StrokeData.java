package unnamed;

/** The UI kit's a stroke template (StrokeJsonParser): colour, style, unit and width properties; each property as read by its parser. */
public final class StrokeData implements JsonConvertible {
    public final JsonValue color;
    public final JsonValue style;
    public final JsonValue unit;
    public final JsonValue width;

    public StrokeData(JsonValue color, JsonValue style, JsonValue unit, JsonValue width) {
        this.color = color;
        this.style = style;
        this.unit = unit;
        this.width = width;
    }
}
