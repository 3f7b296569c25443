package unnamed;

/**
 * R8-merged Tink primitive constructors over legacy proto keys, as WireType binds them: kinds 11, 28 and 29 make the legacy-key Mac, SubTypeA and SignatureVerifier
 * (Tink's LegacyFull* create). The tree's keys are stand-ins with no key material and no key
 * manager is registered, so each fails as Tink does for a key it has no constructor for.
 */
public final class IndexedHandler implements ji5 {
    public final byte kind;

    public IndexedHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object k(xf4 key) {
        Unreachable.throwNotRegistered(key, "No primitive constructor for key ", " (kind " + kind + ")");
        return null;
    }
}
