package unnamed;

import java.util.Vector;

/** A DER SEQUENCE built from collected elements or from one element (BouncyCastle's DERSequence). */
public class DerSequence extends ASN1Sequence {
    /** The elements, as subclasses read them (the same vector as seq). */
    public final Vector items = seq;

    public DerSequence(ChainBuilder elements) {
        seq.addAll(elements.items);
    }

    public DerSequence(Filter element) {
        seq.addElement(element);
    }
}
