/*
 * The single shared subtraction operator, built only here with symbol "-".
 */
package unnamed;

/** Subtraction. */
public final class qd7 extends sd7 {
    public static final qd7 INSTANCE = new qd7();

    private qd7() {
        super("-");
    }
}
