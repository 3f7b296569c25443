package unnamed;

/**
 * A merged helper picked by kind: 20 and 21 are the UI kit's text encoding converters
 * (LookupTables), 22 and 23 its animation easing and type converters (AnimationDefaults), 26 the
 * crypto key registry's primitive binding (KeyRegistry) and ResourceUtils' empty config. The
 * instances are only created and kept in static fields; nothing in the tree calls into them, so
 * only the kind is held.
 */
public final class ByteTag implements ji5 {
    public final byte kind;

    public ByteTag(byte kind) {
        this.kind = kind;
    }

    /**
     * Kind 26 is KeyRegistry's AES-GCM-SIV primitive constructor: the tree's keys are stand-ins
     * with no key material, so, as Unreachable does, it fails as Tink does for a key it has no
     * constructor for.
     */
    @Override
    public Object k(xf4 key) {
        Unreachable.throwNotRegistered(key, "No primitive constructor for key ", " (kind " + kind + ")");
        return null;
    }
}
