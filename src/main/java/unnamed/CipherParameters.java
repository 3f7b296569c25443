package unnamed;

/** AES-GCM key parameters: key, IV and tag sizes in bytes, and the output prefix variant. */
public final class CipherParameters {
    public final Integer keySize;
    public final Integer ivSize;
    public final Integer tagSize;
    public final CipherVariant variant;

    public CipherParameters(Integer keySize, Integer ivSize, Integer tagSize, CipherVariant variant) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.variant = variant;
    }
}
