/*
 * Holds the per-property templates that EasedParser.parse resolves, one for each slide key.
 */
package unnamed;

/** The template of the "slide" page transformation: one property per JSON field of EasedTransform. */
public final class EasedSpec implements JsonConvertible {
    /**
     * When the data lacks the key, a Value field is used as is and a Reference field names the
     * data key read instead.
     */
    public final JsonValue interpolator;
    public final JsonValue nextPageAlpha;
    public final JsonValue nextPageScale;
    public final JsonValue previousPageAlpha;
    public final JsonValue previousPageScale;

    public EasedSpec(JsonValue interpolator, JsonValue nextPageAlpha, JsonValue nextPageScale,
            JsonValue previousPageAlpha, JsonValue previousPageScale) {
        this.interpolator = interpolator;
        this.nextPageAlpha = nextPageAlpha;
        this.nextPageScale = nextPageScale;
        this.previousPageAlpha = previousPageAlpha;
        this.previousPageScale = previousPageScale;
    }
}
