/*
 * Dotted-string algorithm identifiers; as interface fields they are static and final, each built
 * once.
 */
package unnamed;

/** The PKCS #1 / PKCS #2 object identifiers the signature parser's copy names. */
public interface PkcsObjectIdentifiers {
    /**
     * md5 sits under the digest arc (2.5); the RSA entries sit under the PKCS #1 arc (1.1.x).
     */
    ObjectIdentifier md5 = new ObjectIdentifier("1.2.840.113549.2.5");
    ObjectIdentifier rsaEncryption = new ObjectIdentifier("1.2.840.113549.1.1.1");
    ObjectIdentifier sha1WithRsa = new ObjectIdentifier("1.2.840.113549.1.1.5");
    ObjectIdentifier sha224WithRsa = new ObjectIdentifier("1.2.840.113549.1.1.14");
    ObjectIdentifier sha256WithRsa = new ObjectIdentifier("1.2.840.113549.1.1.11");
    ObjectIdentifier sha384WithRsa = new ObjectIdentifier("1.2.840.113549.1.1.12");
    ObjectIdentifier sha512WithRsa = new ObjectIdentifier("1.2.840.113549.1.1.13");
}
