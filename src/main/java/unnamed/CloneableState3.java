/*
 * Copies itself by deep-copying its delegate through copyInstance (a null delegate stays null),
 * then lets copyFrom bring over inherited state; clone() returns that same copy.
 */
package unnamed;

public class CloneableState3 extends ContentHolder2 {

    public CopyableBase2 delegate;

    @Override // unnamed.CloneBase
    public final CopyableBase2 copy() {
        CloneableState3 clone = new CloneableState3();

        CopyableBase2 otherDelegate = this.delegate;
        if (otherDelegate != null) {
            clone.delegate = otherDelegate.copyInstance();
        } else {
            clone.delegate = null;
        }

        clone.copyFrom(this);
        return clone;
    }

    @Override
    public final Object clone() {
        return copy();
    }
}
