package unnamed;

/** The UI kit's blur filter template (BlurJsonCodec): its radius property. */
public final class BlurConfig implements JsonConvertible {
    public final JsonValue radius;

    public BlurConfig(JsonValue radius) {
        this.radius = radius;
    }
}
