/*
 * Holds an encryption context's algorithm, key-derivation and key-generation parts, and copies
 * each of them when the context is copied.
 */
package unnamed;

/**
 * HWPX model object (encryption context); its reader fills the fields.
 */
public class EncryptionContext extends ContentHolder2 {
    public AlgorithmData algorithm;
    public KeyDerivationData keyDerivation;
    public StartKeyGenerationData keyGeneration;

    @Override
    public EncryptionContext copy() {
        EncryptionContext copy = new EncryptionContext();
        // Each non-null part is copied through its own copyInstance rather than shared; a null
        // part stays null.
        copy.algorithm = this.algorithm == null ? null : this.algorithm.copyInstance();
        copy.keyDerivation = this.keyDerivation == null ? null : this.keyDerivation.copyInstance();
        copy.keyGeneration = this.keyGeneration == null ? null : this.keyGeneration.copyInstance();
        // copyFrom brings over the ContentHolder2 base state, which the three lines above do not
        // cover.
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public EncryptionContext copyInstance() {
        return copy();
    }
}
