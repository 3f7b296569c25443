package unnamed;

/**
 * The bundled kotlinx.serialization copy's primitive-array builder base (R8 name sw5): c makes
 * room for one more element past the current position.
 */
public abstract class sw5 {
    public abstract int getPosition();

    /** Grows the backing array to hold at least the given number of elements. */
    public abstract void b(int requiredCapacity);

    public static void c(sw5 builder) {
        builder.b(builder.getPosition() + 1);
    }
}
