package unnamed;

/** The NIST SHA-2 digest object identifiers. */
public interface Sha2Oids {
    ObjectIdentifier sha224 = new ObjectIdentifier("2.16.840.1.101.3.4.2.4");
    ObjectIdentifier sha256 = new ObjectIdentifier("2.16.840.1.101.3.4.2.1");
    ObjectIdentifier sha384 = new ObjectIdentifier("2.16.840.1.101.3.4.2.2");
    ObjectIdentifier sha512 = new ObjectIdentifier("2.16.840.1.101.3.4.2.3");
}
