package unnamed;

/** The OIW object identifiers the signature parser's copy names. */
public interface DigestOids {
    ObjectIdentifier sha1 = new ObjectIdentifier("1.3.14.3.2.26");
    ObjectIdentifier dsaWithSha1 = new ObjectIdentifier("1.3.14.3.2.27");
    ObjectIdentifier sha1WithRsa = new ObjectIdentifier("1.3.14.3.2.29");
    ObjectIdentifier elGamalAlgorithm = new ObjectIdentifier("1.3.14.7.2.1.1");
}
