package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/** An ASN.1 SEQUENCE of the bundled parser (the old ASN1Sequence): its elements in order. */
public class ASN1Sequence extends PrimitiveBase {
    public final Vector seq = new Vector();

    /**
     * The sequence a tagged object carries: explicitly tagged, the inner object must be one;
     * implicitly tagged, an inner sequence is the sequence's own content, and any other inner
     * object is its single element.
     */
    public static ASN1Sequence getInstance(TaggedObject tagged, boolean explicit) {
        Filter inner = tagged.getObject();
        if (explicit) {
            if (!tagged.explicit) {
                throw new IllegalArgumentException("object implicit - explicit expected.");
            }
            return (ASN1Sequence) inner;
        }
        if (inner instanceof ASN1Sequence) {
            return (ASN1Sequence) inner;
        }
        if (inner != null) {
            return new DerSequence(inner);
        }
        throw new IllegalArgumentException("unknown object in getInstance");
    }

    public Object getObjectAt(int index) {
        return seq.elementAt(index);
    }

    /** The element at index (the same as getObjectAt). */
    public Object elementAt(int index) {
        return seq.elementAt(index);
    }

    public int size() {
        return seq.size();
    }

    @Override
    public void encode(DerOutputStream out) throws IOException {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        DerOutputStream contentOut = new DerOutputStream(content);
        for (Enumeration e = seq.elements(); e.hasMoreElements(); ) {
            contentOut.writeObject(e.nextElement());
        }
        // 0x30: SEQUENCE, constructed.
        out.writeTlv(0x30, content.toByteArray());
    }

    @Override
    public boolean equalsPrimitive(Filter other) {
        return other instanceof ASN1Sequence && seq.equals(((ASN1Sequence) other).seq);
    }

    @Override
    public int hashCode() {
        return seq.hashCode();
    }
}
