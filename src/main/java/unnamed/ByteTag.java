package unnamed;

/**
 * A merged helper picked by kind: 20 and 21 are the UI kit's text encoding converters
 * (LookupTables), 22 and 23 its animation easing and type converters (AnimationDefaults), 26 the
 * crypto key registry's primitive binding (KeyRegistry) and ResourceUtils' empty config. The
 * instances are only created and kept in static fields; nothing in the tree calls into them, so
 * only the kind is held.
 */
public final class ByteTag {
    public final byte kind;

    public ByteTag(byte kind) {
        this.kind = kind;
    }
}
