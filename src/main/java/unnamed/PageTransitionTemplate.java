/*
 * Holds the JSON-side values of an overlap page transformation, one per field. PageOverlap mirrors
 * these fields as Animatable2 expressions. Each argument is stored as given, in the same six-field
 * order that PageOverlap's constructor uses, so the two stay aligned when a value is moved from
 * one to the other.
 */
package unnamed;

/** The template of the "overlap" page transformation: one property per JSON field of PageOverlap. */
public final class PageTransitionTemplate implements JsonConvertible {
    public final JsonValue interpolator;
    public final JsonValue nextPageAlpha;
    public final JsonValue nextPageScale;
    public final JsonValue previousPageAlpha;
    public final JsonValue previousPageScale;
    public final JsonValue reversedStackingOrder;

    public PageTransitionTemplate(JsonValue interpolator, JsonValue nextPageAlpha, JsonValue nextPageScale,
            JsonValue previousPageAlpha, JsonValue previousPageScale, JsonValue reversedStackingOrder) {
        this.interpolator = interpolator;
        this.nextPageAlpha = nextPageAlpha;
        this.nextPageScale = nextPageScale;
        this.previousPageAlpha = previousPageAlpha;
        this.previousPageScale = previousPageScale;
        this.reversedStackingOrder = reversedStackingOrder;
    }
}
