package unnamed;

import java.io.IOException;
import java.util.Arrays;

/** An ASN.1 BIT STRING of the bundled signature parser (the old DERBitString): its bytes and unused trailing bits. */
public final class BitString extends PrimitiveBase {
    public final byte[] bytes;
    public final int padBits;

    public BitString(byte[] bytes, int padBits) {
        this.bytes = bytes;
        this.padBits = padBits;
    }

    @Override
    public void encode(DerOutputStream out) throws IOException {
        byte[] content = new byte[bytes.length + 1];
        content[0] = (byte) padBits;
        System.arraycopy(bytes, 0, content, 1, bytes.length);
        // 0x03: BIT STRING.
        out.writeTlv(0x03, content);
    }

    @Override
    public boolean equalsPrimitive(Filter other) {
        return other instanceof BitString && padBits == ((BitString) other).padBits
                && Arrays.equals(bytes, ((BitString) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes) ^ padBits;
    }
}
