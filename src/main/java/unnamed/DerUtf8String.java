package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** An ASN.1 UTF8String of the bundled signature parser (the old DERUTF8String), as PKIFreeText holds them. */
public final class DerUtf8String extends PrimitiveBase {
    public final String string;

    public DerUtf8String(String string) {
        this.string = string;
    }

    @Override
    public void encode(DerOutputStream out) throws IOException {
        // 0x0C: UTF8String.
        out.writeTlv(0x0C, this.string.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equalsPrimitive(Filter other) {
        return other instanceof DerUtf8String && this.string.equals(((DerUtf8String) other).string);
    }

    @Override
    public int hashCode() {
        return this.string.hashCode();
    }

    @Override
    public String toString() {
        return this.string;
    }
}
