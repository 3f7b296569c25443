package unnamed;

import java.util.Arrays;

/**
 * The bundled kotlinx.serialization copy's byte[] builder (R8 name a90): a is the backing array
 * and b the number of bytes in it.
 */
public final class a90 extends sw5 {
    public byte[] a;
    public int b;

    @Override
    public int getPosition() {
        return b;
    }

    /** Doubles the array (or more, as required) when it is smaller than the required capacity. */
    @Override
    public void b(int requiredCapacity) {
        if (a.length < requiredCapacity) {
            a = Arrays.copyOf(a, Math.max(requiredCapacity, a.length * 2));
        }
    }
}
