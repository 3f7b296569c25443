package unnamed;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;

/** An ASN.1 INTEGER of the bundled signature parser (the old DERInteger): its two's-complement bytes. */
public class IntegerObject extends PrimitiveBase {
    public byte[] bytes;

    /** An integer whose bytes the caller sets. */
    public IntegerObject() {
    }

    public IntegerObject(int value) {
        this(BigInteger.valueOf(value));
    }

    public IntegerObject(BigInteger value) {
        this.bytes = value.toByteArray();
    }

    public BigInteger getValue() {
        return new BigInteger(bytes);
    }

    @Override
    public void encode(DerOutputStream out) throws IOException {
        // 0x02: INTEGER.
        out.writeTlv(0x02, bytes);
    }

    @Override
    public boolean equalsPrimitive(Filter other) {
        return other instanceof IntegerObject && Arrays.equals(bytes, ((IntegerObject) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
