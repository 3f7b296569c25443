package unnamed;

/** Value conversion SequenceParser.parseSignature applies to element 0 of its sequence. */
public final class Asn1Values {
    private Asn1Values() {
    }

    /** The element as the value (the tree gives no narrower form). */
    public static Object fromObject(Object element) {
        return element;
    }
}
