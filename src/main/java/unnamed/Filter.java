package unnamed;

import java.io.IOException;

/**
 * A DER-encodable ASN.1 object of the bundled signature/timestamp parser (the old DERObject):
 * DerOutputStream.writeObject hands it the stream to write its tag, length and content.
 */
public abstract class Filter {
    public abstract void encode(DerOutputStream out) throws IOException;
}
