/*
 * Holds three nullable IntValue fields and copies them deeply. copy builds a new instance, gives
 * each non-null field its own copyInstance result and keeps nulls as null. clone returns the same
 * copy.
 */
package unnamed;

public class CopyableState6 extends CopyableBase {
    public IntValue first;
    public IntValue second;
    public IntValue third;

    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final CopyableState6 copy() {
        CopyableState6 objCopy = new CopyableState6();

        if (this.first != null) {
            objCopy.first = this.first.copyInstance();
        } else {
            objCopy.first = null;
        }

        if (this.second != null) {
            objCopy.second = this.second.copyInstance();
        } else {
            objCopy.second = null;
        }

        if (this.third != null) {
            objCopy.third = this.third.copyInstance();
        } else {
            objCopy.third = null;
        }

        // The three fields above cover only this class, so copyFrom is called for the part held by
        // CopyableBase.
        objCopy.copyFrom(this);
        return objCopy;
    }
}
