package unnamed;

import java.util.ArrayList;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Set;

/**
 * An ASN.1 SET and its elements.
 */
public final class SetNode extends Asn1Element {
    public final ArrayList<Asn1Element> elements = new ArrayList<>();

    public SetNode(ASN1Set set) {
        super(set);
        for (ASN1Encodable element : set.toArray()) {
            this.elements.add(Asn1Element.wrap(element));
        }
    }

    public Asn1Element elementAt(int index) {
        return this.elements.get(index);
    }

    /** The set inside an implicitly tagged element. */
    public static SetNode fromTagged(TaggedNode tagged) {
        return new SetNode(ASN1Set.getInstance(tagged.tagged, false));
    }
}
