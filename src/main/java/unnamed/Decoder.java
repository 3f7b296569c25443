package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * An ASN.1 SET of the bundled signature parser (the old ASN1Set), as SignedData-like structures
 * hold it (SequenceBuilder's digest algorithms, certificates, signer infos; an attribute's values
 * in BufferedChainFactory): its elements, written in order under the SET tag.
 */
public class Decoder extends PrimitiveBase {
    public final Vector set = new Vector();

    public Decoder(ChainBuilder elements) {
        set.addAll(elements.items);
    }

    @Override
    public void encode(DerOutputStream out) throws IOException {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        DerOutputStream contentOut = new DerOutputStream(content);
        for (Enumeration e = set.elements(); e.hasMoreElements(); ) {
            contentOut.writeObject(e.nextElement());
        }
        // 0x31: SET, constructed.
        out.writeTlv(0x31, content.toByteArray());
    }

    @Override
    public boolean equalsPrimitive(Filter other) {
        return other instanceof Decoder && set.equals(((Decoder) other).set);
    }

    @Override
    public int hashCode() {
        return set.hashCode();
    }
}
