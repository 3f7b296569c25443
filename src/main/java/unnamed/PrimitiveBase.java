package unnamed;

/**
 * An ASN.1 primitive of the bundled signature/timestamp parser (the old ASN1Object): equal to
 * another DER object when equalsPrimitive says so; subclasses give the matching hashCode.
 */
public abstract class PrimitiveBase extends Filter {
    public abstract boolean equalsPrimitive(Filter other);

    @Override
    public abstract int hashCode();

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof Filter && equalsPrimitive((Filter) other);
    }
}
