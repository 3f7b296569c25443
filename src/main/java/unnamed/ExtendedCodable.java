package unnamed;

/**
 * An ASN.1 structure of the bundled signature parser whose DER primitive step is named
 * buildChain (BufferedChainFactory); toPrimitive hands on to it.
 */
public abstract class ExtendedCodable extends EncodableObject {
    @Override
    public Filter toPrimitive() {
        return buildChain();
    }

    public abstract Filter buildChain();
}
