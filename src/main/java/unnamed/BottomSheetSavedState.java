/*
 * Saves and restores a bottom sheet behavior's peek height, state and three flags through a
 * Parcel. One constructor takes a snapshot of a live BottomSheetBehavior, and writeToParcel writes
 * it out. The other constructor reads the values back in the same order. CREATOR is the factory
 * that rebuilds instances from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetSavedState extends androidx.customview.view.AbsSavedState {
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<BottomSheetSavedState> CREATOR = new StateCreator((byte) 1);
    public final boolean extraFlag;
    public final boolean fitToContents;
    public final boolean hideable;
    public final int peekHeight;
    public final int state;

    public BottomSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Fields are read in exactly the order writeToParcel writes them, after the superclass
        // state; changing one order without the other shifts every later value.
        this.peekHeight = parcel.readInt();
        this.state = parcel.readInt();
        // Booleans travel as ints, and only the value 1 reads back as true.
        this.fitToContents = parcel.readInt() == 1;
        this.hideable = parcel.readInt() == 1;
        this.extraFlag = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int fitToContentsValue;
        int hideableValue;
        int extraFlagValue;
        // The superclass state must be written first, because the reading constructor calls super
        // before it reads its own ints.
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.peekHeight);
        parcel.writeInt(this.state);
        if (this.fitToContents) {
            fitToContentsValue = 1;
        } else {
            fitToContentsValue = 0;
        }
        parcel.writeInt(fitToContentsValue);
        if (this.hideable) {
            hideableValue = 1;
        } else {
            hideableValue = 0;
        }
        parcel.writeInt(hideableValue);
        if (this.extraFlag) {
            extraFlagValue = 1;
        } else {
            extraFlagValue = 0;
        }
        parcel.writeInt(extraFlagValue);
    }

    public BottomSheetSavedState(BottomSheetBehavior bottomSheetBehavior) {
        // Starts from the empty superclass state, so no parent view state is nested inside.
        super(AbsSavedState.EMPTY_STATE);
        this.peekHeight = bottomSheetBehavior.getPeekHeight();
        this.state = bottomSheetBehavior.getState();
        this.fitToContents = bottomSheetBehavior.isFitToContents();
        this.hideable = bottomSheetBehavior.isHideable();
        // extraFlag holds the behavior's skip-collapsed setting.
        this.extraFlag = bottomSheetBehavior.getSkipCollapsed();
    }
}
