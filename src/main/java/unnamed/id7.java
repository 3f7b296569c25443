/*
 * A single shared instance, INSTANCE, because the constructor is private.
 */
package unnamed;

/** Division. */
public final class id7 extends ld7 {
    public static final id7 INSTANCE = new id7();

    private id7() {
        super("/");
    }
}
