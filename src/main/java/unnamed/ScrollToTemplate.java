package unnamed;

/** The UI kit's the scroll_to action template (ScrollToParser); each property as read by its parser. */
public final class ScrollToTemplate implements JsonConvertible {
    public final JsonValue animated;
    public final JsonValue destination;
    public final JsonValue id;

    public ScrollToTemplate(JsonValue animated, JsonValue destination, JsonValue id) {
        this.animated = animated;
        this.destination = destination;
        this.id = id;
    }
}
