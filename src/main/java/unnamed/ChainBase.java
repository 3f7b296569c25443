package unnamed;

/**
 * An ASN.1 structure of the bundled signature parser whose DER primitive step is named
 * toStructure or build (KeyPairData, CompositeLayerProvider); toPrimitive hands on to it.
 */
public abstract class ChainBase extends EncodableObject {
    @Override
    public Filter toPrimitive() {
        return toStructure();
    }

    public Filter toStructure() {
        return build();
    }

    public Filter build() {
        throw new IllegalStateException(getClass().getName() + " builds no DER primitive");
    }
}
