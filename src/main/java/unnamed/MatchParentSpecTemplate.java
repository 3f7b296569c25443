package unnamed;

/** The UI kit's match_parent size template: its optional weight, as read. */
public final class MatchParentSpecTemplate implements JsonConvertible {
    public final JsonValue weight;

    public MatchParentSpecTemplate(JsonValue weight) {
        this.weight = weight;
    }
}
