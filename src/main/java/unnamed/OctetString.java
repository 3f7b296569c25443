/*
 * Holds an ASN.1 OCTET STRING as a byte array and encodes it in DER with universal tag 4. Equality
 * compares contents byte by byte, and toString prints the bytes as hex after a "#". getInstance
 * and from turn other objects into an OctetString, unwrapping tagged objects and gathering
 * sequence elements into a ConstructedOctetString.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

public class OctetString extends PrimitiveBase
{
    public byte[] octets;
    
    @Override
    public void encode(final DerOutputStream derOutputStream) throws IOException {
        derOutputStream.writeTlv(4, this.octets);
    }
    
    @Override
    public final boolean equalsPrimitive(final Filter filter) {
        if (!(filter instanceof OctetString)) {
            return false;
        }
        final byte[] octets = ((OctetString)filter).octets;
        final byte[] octets2 = this.octets;
        if (octets.length != octets2.length) {
            return false;
        }
        for (int i = 0; i != octets.length; ++i) {
            if (octets[i] != octets2[i]) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        final byte[] octets = this.getOctets();
        int n = 0;
        for (int i = 0; i != octets.length; ++i) {
            // Each unsigned byte is shifted left by its index modulo 4 bits and XORed in. For
            // bytes {1, 2} the hash is (1 << 0) ^ (2 << 1) = 5, and an empty array hashes to 0.
            n ^= (octets[i] & 0xFF) << i % 4;
        }
        return n;
    }
    
    @Override
    public final String toString() {
        return "#".concat(new String(HexCodec.encode(0, this.octets.length, this.octets)));
    }
    
    public static OctetString getInstance(final Object o) {
        // A null argument falls through to the cast below and comes back as null; an existing
        // OctetString is returned unchanged.
        if (o != null && !(o instanceof OctetString)) {
            if (o instanceof TaggedObject) {
                // A tagged object is unwrapped and its content is resolved again, recursively.
                return getInstance(((TaggedObject)o).getObject());
            }
            if (o instanceof ASN1Sequence) {
                final Vector vector = new Vector();
                final Enumeration elements = ((ASN1Sequence)o).seq.elements();
                while (elements.hasMoreElements()) {
                    vector.addElement(elements.nextElement());
                }
                return new ConstructedOctetString(vector);
            }
            // Unsupported types are logged and give null instead of throwing.
            Logger2.logError(Arguments.buildMessage(o, "illegal object in getInstance: "));
            return null;
        }
        else {
            return (OctetString)o;
        }
    }
    
    /** An OCTET STRING from a CMS reader node (see Asn1Element) or an OctetString. */
    public static OctetString from(Object element) {
        if (element instanceof OctetString) {
            return (OctetString) element;
        }
        return new OctetString(Asn1Element.octetsOf(element));
    }

    public byte[] getOctets() {
        // Returns the held array itself, so changes made through it change this object.
        return this.octets;
    }
    
    public OctetString(final byte[] octets) {
        this.octets = octets;
    }
    
    public OctetString() {
    }
}
