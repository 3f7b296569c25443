/*
 * Rebuilds a saved state from a parcel using the kind fixed at construction, so one creator class
 * serves several Parcelable types. Both createFromParcel forms go through one switch, and newArray
 * mirrors it, so a kind added to one switch must also be added to the other.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The merged Parcelable creator of several saved states, chosen by kind: 1 BottomSheetSavedState,
 * 3 SparseParcelable, 5 ParcelableBundle, 12 SavedStateWithFlags, 15 SavedState, 23 FullSpanItem.
 */
public final class StateCreator implements Parcelable.ClassLoaderCreator {
    public final byte kind;

    public StateCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The plain form passes a null class loader, so each kind's constructor receives null.
        return createFromParcel(parcel, null);
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (kind) {
            case 1:
                return new BottomSheetSavedState(parcel, loader);
            case 3:
                return new SparseParcelable(parcel, loader);
            case 5:
                return new ParcelableBundle(parcel, loader);
            case 12:
                return new SavedStateWithFlags(parcel, loader);
            case 15: {
                // Reads in SavedState.writeToParcel's order.
                SavedState state = new SavedState(parcel);
                state.text = parcel.readString();
                state.zoom = parcel.readFloat();
                // Any nonzero int reads as true, so a flag written as 1 or 0 round-trips.
                state.nightMode = parcel.readInt() != 0;
                state.query = parcel.readString();
                state.firstVisible = parcel.readInt();
                state.lastVisible = parcel.readInt();
                state.openSubMenuId = parcel.readInt();
                return state;
            }
            case 23: {
                FullSpanItem item = new FullSpanItem();
                item.position = parcel.readInt();
                item.gapDir = parcel.readInt();
                // Here only exactly 1 counts as true, unlike the nonzero test of kind 15.
                item.hasUnwantedGapAfter = parcel.readInt() == 1;
                int spans = parcel.readInt();
                // When spans is zero or less, no array is read and gapPerSpan keeps whatever
                // FullSpanItem's constructor gave it.
                if (spans > 0) {
                    item.gapPerSpan = new int[spans];
                    parcel.readIntArray(item.gapPerSpan);
                }
                return item;
            }
            default:
                // An unknown kind fails on first use, not at construction.
                throw new IllegalStateException("no creator of kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Uses the same kind table as createFromParcel and gives a typed array of the requested
        // size.
        switch (kind) {
            case 1:
                return new BottomSheetSavedState[size];
            case 3:
                return new SparseParcelable[size];
            case 5:
                return new ParcelableBundle[size];
            case 12:
                return new SavedStateWithFlags[size];
            case 15:
                return new SavedState[size];
            case 23:
                return new FullSpanItem[size];
            default:
                throw new IllegalStateException("no creator of kind " + kind);
        }
    }
}
