package unnamed;

/**
 * Encoding of a signature.
 */
public enum SignatureFormat {
    IEEE_P1363,
    DER
}
