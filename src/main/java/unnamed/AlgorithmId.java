/*
 * Wraps a Bouncy Castle algorithm identifier, built from an encoded element by getInstance.
 */
package unnamed;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

/**
 * An algorithm identifier (the algorithm's object id and its parameters).
 */
public final class AlgorithmId {
    public final AlgorithmIdentifier identifier;

    public AlgorithmId(AlgorithmIdentifier identifier) {
        this.identifier = identifier;
    }

    public String getAlgorithm() {
        return this.identifier.getAlgorithm().getId();
    }

    /**
     * Null and existing wrappers come back unchanged; anything else is unwrapped and parsed by
     * Bouncy Castle.
     */
    public static AlgorithmId getInstance(Object element) {
        if (element == null || element instanceof AlgorithmId) {
            return (AlgorithmId) element;
        }
        return new AlgorithmId(AlgorithmIdentifier.getInstance(Asn1Element.unwrap(element)));
    }
}
