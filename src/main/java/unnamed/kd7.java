/*
 * A single shared instance, INSTANCE, because the constructor is private.
 */
package unnamed;

/** Multiplication. */
public final class kd7 extends ld7 {
    public static final kd7 INSTANCE = new kd7();

    private kd7() {
        super("*");
    }
}
