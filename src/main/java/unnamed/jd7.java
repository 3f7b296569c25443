/*
 * A single shared instance, INSTANCE, because the constructor is private.
 */
package unnamed;

/** Modulo (remainder). */
public final class jd7 extends ld7 {
    public static final jd7 INSTANCE = new jd7();

    private jd7() {
        super("%");
    }
}
