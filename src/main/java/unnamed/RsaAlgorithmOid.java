package unnamed;

/** The X.509 RSA encryption algorithm object identifier (id-ea-rsa). */
public interface RsaAlgorithmOid {
    ObjectIdentifier rsa = new ObjectIdentifier("2.5.8.1.1");
}
