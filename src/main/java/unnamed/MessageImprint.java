/*
 * Pairs a hash algorithm identifier with hash bytes and encodes them as a DER SEQUENCE: the
 * algorithm first, then the bytes as an OCTET STRING.
 */
package unnamed;

public final class MessageImprint extends EncodableObject {
    public AlgorithmIdentifier hashAlgorithm;
    public byte[] hashedMessage;

    @Override
    public final Filter toASN1Primitive() {
        ChainBuilder chainBuilder = new ChainBuilder();
        chainBuilder.add(this.hashAlgorithm);
        chainBuilder.add(new OctetString(this.hashedMessage));
        return new DerSequence(chainBuilder);
    }
}
