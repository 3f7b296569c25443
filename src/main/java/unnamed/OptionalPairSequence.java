/*
 * ASN.1 sequence made of an object identifier followed by an optional second element. It parses
 * itself from an ASN1Sequence and encodes back with the second element wrapped in context tag 0.
 */
package unnamed;

import java.util.Enumeration;

public final class OptionalPairSequence extends EncodableObject {
    public final ObjectIdentifier first;
    public Filter second;

    /**
     * The first element must be an ObjectIdentifier or the cast fails; any elements after the
     * second are ignored.
     */
    public OptionalPairSequence(ASN1Sequence sequence) {
        Enumeration elements = sequence.seq.elements();
        this.first = (ObjectIdentifier) elements.nextElement();
        if (elements.hasMoreElements()) {
            this.second = ((DerConvertible) elements.nextElement()).toFilter();
        }
    }

    /**
     * Returns an existing instance unchanged and parses an ASN1Sequence. For anything else, null
     * included, it logs an error and returns null.
     */
    public static OptionalPairSequence getInstance(Object obj) {
        if (obj instanceof OptionalPairSequence) {
            return (OptionalPairSequence) obj;
        }
        if (obj instanceof ASN1Sequence) {
            return new OptionalPairSequence((ASN1Sequence) obj);
        }
        Logger2.error(Arguments.describe(obj, "unknown object in factory: "));
        return null;
    }

    @Override
    public final Filter toPrimitive() {
        ChainBuilder vector = new ChainBuilder();
        vector.add(this.first);
        Filter filter = this.second;
        // The second element is written only when present, so a decoded one-element sequence
        // encodes back to one element.
        if (filter != null) {
            vector.add(new TaggedObject(0, filter));
        }
        return new IndefiniteLengthSequence(vector);
    }
}
