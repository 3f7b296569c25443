package unnamed;

/**
 * R8-merged Tink primitive constructors: kinds 5 and 6 are AesCmacConfig's chunked-MAC and MAC
 * constructors, 29 KmsAeadRegistration's KMS AEAD one (which would look up the key's KMS client).
 * The tree's keys are stand-ins with no key material (and no KMS client is registered), so each
 * fails as Tink does for a key it has no constructor for.
 */
public final class MultiFunction implements ji5 {
    public final byte kind;

    public MultiFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object k(xf4 key) {
        Unreachable.throwNotRegistered(key, "No primitive constructor for key ", " (kind " + kind + ")");
        return null;
    }
}
