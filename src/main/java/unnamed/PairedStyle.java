/*
 * Pair of two optional int values whose copy duplicates each value and then the base-class state.
 */
package unnamed;

public class PairedStyle extends CopyableBase {

    public IntValue primary;
    public IntValue secondary;

    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final PairedStyle copy() {
        PairedStyle copy = new PairedStyle();

        // A null value stays null in the copy; otherwise the copy holds whatever copyInstance
        // returns.
        if (primary != null) {
            copy.primary = primary.copyInstance();
        } else {
            copy.primary = null;
        }

        if (secondary != null) {
            copy.secondary = secondary.copyInstance();
        } else {
            copy.secondary = null;
        }

        // Base-class state is copied last, after both values are set.
        copy.copyFrom(this);
        return copy;
    }
}
