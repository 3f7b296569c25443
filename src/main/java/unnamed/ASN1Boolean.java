package unnamed;

import java.io.IOException;

/** An ASN.1 BOOLEAN of the bundled signature parser (the old DERBoolean): value is 0 for false, 0xFF for true. */
public final class ASN1Boolean extends PrimitiveBase {
    public final byte value;

    public ASN1Boolean(boolean value) {
        this.value = value ? (byte) 0xFF : 0;
    }

    public static ASN1Boolean getInstance(Object obj) {
        if (obj == null || obj instanceof ASN1Boolean) {
            return (ASN1Boolean) obj;
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    @Override
    public void encode(DerOutputStream out) throws IOException {
        // 0x01: BOOLEAN.
        out.writeTlv(0x01, new byte[] {this.value});
    }

    @Override
    public boolean equalsPrimitive(Filter other) {
        return other instanceof ASN1Boolean && (this.value != 0) == (((ASN1Boolean) other).value != 0);
    }

    @Override
    public int hashCode() {
        return this.value != 0 ? 1 : 0;
    }
}
