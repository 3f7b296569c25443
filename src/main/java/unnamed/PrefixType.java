package unnamed;

/** Tink's OutputPrefixType: what a key puts before its ciphertexts and signatures. */
public enum PrefixType {
    UNKNOWN_PREFIX,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY,
    UNRECOGNIZED
}
