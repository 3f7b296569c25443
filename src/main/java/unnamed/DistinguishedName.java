package unnamed;

/**
 * An X.500 name of the bundled signature parser (the old X509Name), kept as the sequence of
 * relative distinguished names it was read from.
 */
public final class DistinguishedName extends EncodableObject {
    public final ASN1Sequence sequence;

    public DistinguishedName(ASN1Sequence sequence) {
        this.sequence = sequence;
    }

    /** Returns a name as is, or wraps its sequence; other values are rejected. */
    public static DistinguishedName from(Object obj) {
        if (obj == null || obj instanceof DistinguishedName) {
            return (DistinguishedName) obj;
        }
        if (obj instanceof ASN1Sequence) {
            return new DistinguishedName((ASN1Sequence) obj);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    @Override
    public Filter toPrimitive() {
        return sequence;
    }
}
