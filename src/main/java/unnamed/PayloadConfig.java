package unnamed;

/**
 * The stroke's solid style (ConfigDefaults.defaultConfig: the default stroke style), holding the
 * solid style's own template-free value.
 */
public final class PayloadConfig extends StyleValue {
    public final IndexedPayload solid;

    public PayloadConfig(IndexedPayload solid) {
        this.solid = solid;
    }
}
