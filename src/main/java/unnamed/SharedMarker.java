package unnamed;

/**
 * A merged class of the release build; only its kind 12 instance (DocumentSvgConverter.SHARED_MARKER) is
 * made, and nothing reads from it.
 */
public final class SharedMarker {
    public final byte kind;

    public SharedMarker(byte kind) {
        this.kind = kind;
    }
}
