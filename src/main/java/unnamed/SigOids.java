package unnamed;

/** The X9.57 / X9.62 signature algorithm object identifiers the signature parser's copy names. */
public interface SigOids {
    ObjectIdentifier dsa = new ObjectIdentifier("1.2.840.10040.4.1");
    ObjectIdentifier dsaWithSha1 = new ObjectIdentifier("1.2.840.10040.4.3");
    ObjectIdentifier ecdsaWithSha1 = new ObjectIdentifier("1.2.840.10045.4.1");
    ObjectIdentifier ecdsaWithSha224 = new ObjectIdentifier("1.2.840.10045.4.3.1");
    ObjectIdentifier ecdsaWithSha256 = new ObjectIdentifier("1.2.840.10045.4.3.2");
    ObjectIdentifier ecdsaWithSha384 = new ObjectIdentifier("1.2.840.10045.4.3.3");
    ObjectIdentifier ecdsaWithSha512 = new ObjectIdentifier("1.2.840.10045.4.3.4");
    // The X9.62 field types an EC curve's encoding (KeyAgreementBuilder) tells apart:
    // prime-field and characteristic-two-field.
    ObjectIdentifier PRIMARY_KEY_AGREEMENT = new ObjectIdentifier("1.2.840.10045.1.1");
    ObjectIdentifier SECONDARY_KEY_AGREEMENT = new ObjectIdentifier("1.2.840.10045.1.2");
}
