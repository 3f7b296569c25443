package unnamed;

import java.util.Vector;

/** Collects the elements of an ASN.1 sequence being built (BouncyCastle's ASN1EncodableVector), in order. */
public final class ChainBuilder {
    public final Vector items = new Vector();

    public void add(Object element) {
        items.addElement(element);
    }
}
