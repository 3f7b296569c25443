/*
 * Splits a two-element sequence into its issuer and serial number, keeping the sequence's
 * encodable as its own.
 */
package unnamed;

/**
 * A CMS IssuerAndSerialNumber: the issuer name (an element) and the serial number.
 */
public final class IssuerSerialNode extends Asn1Element {
    public final Asn1Element issuer;
    public final IntegerNode serialNumber;

    private IssuerSerialNode(SequenceNode sequence) {
        super(sequence.encodable);
        this.issuer = sequence.elementAt(0);
        // Element 0 stays a generic element, while element 1 goes through IntegerNode.from.
        this.serialNumber = IntegerNode.from(sequence.elementAt(1));
    }

    public static IssuerSerialNode getInstance(Object element) {
        if (element instanceof IssuerSerialNode) {
            return (IssuerSerialNode) element;
        }
        // Any other input is cast to SequenceNode, so a non-sequence fails with
        // ClassCastException.
        return new IssuerSerialNode((SequenceNode) element);
    }
}
