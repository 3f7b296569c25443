package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * An OCTET STRING given in parts (the old BER constructed octet string): its octets are the parts'
 * octets joined in order. Every part must be an OctetString.
 */
public final class ConstructedOctetString extends OctetString {
    public final Vector parts;

    public ConstructedOctetString(Vector parts) {
        super(join(parts));
        this.parts = parts;
    }

    private static byte[] join(Vector parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Enumeration e = parts.elements(); e.hasMoreElements(); ) {
            byte[] octets = ((OctetString) e.nextElement()).getOctets();
            out.write(octets, 0, octets.length);
        }
        return out.toByteArray();
    }
}
