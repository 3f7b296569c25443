package unnamed;

/**
 * The parameters of a KeyParams key (Tink's key Parameters; another role than the KeyFormat
 * message): the key size in bytes. Flaggable's flag (whether keys carry an id) stays off.
 */
public final class KeyFormat2 extends Flaggable {
    public final int keySize;

    public KeyFormat2(int keySize) {
        this.keySize = keySize;
    }
}
