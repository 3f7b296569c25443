package unnamed;

import java.io.IOException;

/**
 * A DER value of the bundled signature/timestamp parser that writes itself through writeTo
 * (NullValue); encoding it is that write.
 */
public abstract class DerValue extends Filter {
    public abstract void writeTo(DerOutputStream out) throws IOException;

    @Override
    public void encode(DerOutputStream out) throws IOException {
        writeTo(out);
    }
}
