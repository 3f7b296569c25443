package unnamed;

import java.util.ArrayList;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Sequence;

/**
 * An ASN.1 SEQUENCE and its elements.
 */
public final class SequenceNode extends Asn1Element {
    public final ArrayList<Asn1Element> elements = new ArrayList<>();

    public SequenceNode(ASN1Sequence sequence) {
        super(sequence);
        for (ASN1Encodable element : sequence.toArray()) {
            this.elements.add(Asn1Element.wrap(element));
        }
    }

    public Asn1Element elementAt(int index) {
        return this.elements.get(index);
    }

    /** The sequence inside a tagged element, explicitly or implicitly tagged. */
    public static SequenceNode fromTagged(TaggedNode tagged, boolean explicit) {
        return new SequenceNode(ASN1Sequence.getInstance(tagged.tagged, explicit));
    }
}
