package unnamed;

/** The hash functions the bundled crypto copy signs and verifies with (see hashAlgorithmName). */
public enum HashType {
    SHA1,
    SHA224,
    SHA256,
    SHA384,
    SHA512
}
