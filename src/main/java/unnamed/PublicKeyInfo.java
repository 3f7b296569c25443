package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * An X.509 SubjectPublicKeyInfo of the bundled signature parser: the key's algorithm identifier
 * and the DER encoding of the public key, as a BIT STRING.
 */
public final class PublicKeyInfo extends EncodableObject {
    public final AlgorithmIdentifier algorithm;
    public final Object publicKey;

    public PublicKeyInfo(AlgorithmIdentifier algorithm, Object publicKey) {
        this.algorithm = algorithm;
        this.publicKey = publicKey;
    }

    @Override
    public Filter toPrimitive() {
        ChainBuilder elements = new ChainBuilder();
        elements.add(algorithm);
        ByteArrayOutputStream key = new ByteArrayOutputStream();
        new DerOutputStream(key).writeObject(publicKey);
        elements.add(new BitString(key.toByteArray(), 0));
        return new DerSequence(elements);
    }
}
