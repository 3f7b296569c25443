package unnamed;

/**
 * A shared stateless instance of a merged lambda class, kept in static fields (ResourceUtils,
 * AppUtils3, DivAdUtils) under its kind. No caller invokes it, so it carries only the kind.
 */
public final class ZeroMarker {
    public final byte kind;

    public ZeroMarker(byte kind) {
        this.kind = kind;
    }
}
