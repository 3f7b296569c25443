/*
 * Immutable int holder; copyInstance and clone each return a new IntValue carrying the same value,
 * while the no-argument constructor fixes it at 247.
 */
package unnamed;

public class IntValue extends CopyableBase2 {

    public final int value;

    @Override
    public final IntValue copyInstance() {
        return new IntValue(this.value);
    }

    @Override
    public final Object clone() {
        return this.copyInstance();
    }

    public IntValue() {
        this.value = 247;
    }

    public IntValue(int value) {
        super();
        this.value = value;
    }
}
