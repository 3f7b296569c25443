package unnamed;

/**
 * An ASN.1 structure of the bundled parser (the old ASN1Encodable): it builds its DER primitive on
 * demand, which is what DerOutputStream writes.
 */
public abstract class EncodableObject implements DerConvertible {
    public abstract Filter toPrimitive();

    @Override
    public Filter toFilter() {
        return toPrimitive();
    }
}
