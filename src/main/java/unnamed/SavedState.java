/*
 * View state carrying text, page, zoom, a night-mode flag, a query, a visible range and an open
 * sub-menu id through a Parcel; CREATOR, a StateCreator of kind 15, rebuilds it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;
import android.view.View;

public final class SavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new StateCreator((byte) 15);
    public String text;
    public int page;
    public float zoom;
    public boolean nightMode;
    public String query;
    public int firstVisible;
    public int lastVisible;
    // ToolbarMenuPresenter: the sub-menu open when the state was saved (0 = none).
    public int openSubMenuId;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Superclass state goes first; a reader must take the rest in the same order: text, zoom,
        // night flag as an int, query, the two visible positions, then the sub-menu id.
        super.writeToParcel(dest, flags);
        dest.writeString(text);
        dest.writeFloat(zoom);
        dest.writeInt(nightMode ? 1 : 0);
        dest.writeString(query);
        dest.writeInt(firstVisible);
        dest.writeInt(lastVisible);
        dest.writeInt(openSubMenuId);
    }

    public SavedState() {
        super(AbsSavedState.EMPTY_STATE);
    }

    public SavedState(Parcel in) {
        super(in);
    }

    public SavedState(Parcelable parcel) {
        super(parcel);
    }
}
