/*
 * Saved view state that carries a selected position and an expanded flag on top of the parent
 * state, written and read in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class SavedStateWithFlags extends AbsSavedState {

    public int selectedPosition;
    public boolean expanded;
    public static final Parcelable.Creator<SavedStateWithFlags> CREATOR;

    public SavedStateWithFlags(Parcel source, ClassLoader loader) {
        super(source, loader);
        // Reads in the same order writeToParcel writes: selectedPosition first, then the flag,
        // where any nonzero int counts as true.
        selectedPosition = source.readInt();
        int i = source.readInt();
        this.expanded = i != 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int param) {
        super.writeToParcel(dest, param);
        dest.writeInt(selectedPosition);
        byte b = 0;
        // The flag is stored as int 1 for true and 0 for false.
        if (expanded) b = 1;
        dest.writeInt((int)b);
    }

    /**
     * State built from a parent state starts at position 0 and not expanded until the fields are
     * set.
     */
    public SavedStateWithFlags(Parcelable superState) {
        super(superState);
    }

    static {
        CREATOR = new StateCreator((byte) 12);
    }
}
