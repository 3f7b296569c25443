package unnamed;

/**
 * HWPX model object (key derivation data); its reader fills the fields.
 */
public class KeyDerivationData extends ContentHolder2 {

    @Override
    public KeyDerivationData copy() {
        KeyDerivationData copy = new KeyDerivationData();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public KeyDerivationData copyInstance() {
        return copy();
    }
}
