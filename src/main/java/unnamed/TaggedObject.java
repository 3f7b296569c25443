package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A context-tagged ASN.1 object [tagNo] of the bundled parser (the old DERTaggedObject): explicit
 * tagging wraps the inner encoding, implicit tagging replaces the inner tag.
 */
public class TaggedObject extends PrimitiveBase {
    public final boolean explicit;
    public final int tagNo;
    public final Object obj;

    public TaggedObject(boolean explicit, int tagNo, Object obj) {
        this.explicit = explicit;
        this.tagNo = tagNo;
        this.obj = obj;
    }

    public TaggedObject(int tagNo, Object obj) {
        this(true, tagNo, obj);
    }

    /** The tagged object as a DER primitive. */
    public Filter getObject() {
        return obj instanceof DerConvertible ? ((DerConvertible) obj).toFilter() : (Filter) obj;
    }

    @Override
    public void encode(DerOutputStream out) throws IOException {
        ByteArrayOutputStream inner = new ByteArrayOutputStream();
        new DerOutputStream(inner).writeObject(obj);
        byte[] bytes = inner.toByteArray();
        if (explicit) {
            // 0xA0: context-specific and constructed.
            out.writeTlv(0xA0 | tagNo, bytes);
        } else {
            // The inner tag is replaced, keeping its constructed bit (0x20).
            bytes[0] = (byte) ((bytes[0] & 0x20) | 0x80 | tagNo);
            out.write(bytes);
        }
    }

    @Override
    public boolean equalsPrimitive(Filter other) {
        if (!(other instanceof TaggedObject)) {
            return false;
        }
        TaggedObject tagged = (TaggedObject) other;
        return tagNo == tagged.tagNo && explicit == tagged.explicit && java.util.Objects.equals(getObject(), tagged.getObject());
    }

    @Override
    public int hashCode() {
        Filter inner = getObject();
        return tagNo ^ (inner != null ? inner.hashCode() : 0);
    }
}
