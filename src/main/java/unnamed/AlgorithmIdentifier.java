package unnamed;

/**
 * An X.509 AlgorithmIdentifier of the bundled timestamp parser: the algorithm's object identifier
 * and its optional parameters, encoded as a SEQUENCE.
 */
public final class AlgorithmIdentifier extends EncodableObject {
    public ObjectIdentifier algorithm;
    public Object parameters;

    public AlgorithmIdentifier() {
    }

    public AlgorithmIdentifier(ObjectIdentifier algorithm, Object parameters) {
        this.algorithm = algorithm;
        this.parameters = parameters;
    }

    /** Returns an instance as is, or reads one from a sequence (algorithm, then optional parameters). */
    public static AlgorithmIdentifier getInstance(Object obj) {
        if (obj == null || obj instanceof AlgorithmIdentifier) {
            return (AlgorithmIdentifier) obj;
        }
        if (!(obj instanceof ASN1Sequence)) {
            throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
        }
        ASN1Sequence sequence = (ASN1Sequence) obj;
        AlgorithmIdentifier identifier = new AlgorithmIdentifier();
        identifier.algorithm = ObjectIdentifier.getInstance(sequence.getObjectAt(0));
        if (sequence.size() > 1) {
            identifier.parameters = sequence.getObjectAt(1);
        }
        return identifier;
    }

    @Override
    public Filter toPrimitive() {
        ChainBuilder elements = new ChainBuilder();
        elements.add(algorithm);
        if (parameters != null) {
            elements.add(parameters);
        }
        return new DerSequence(elements);
    }
}
