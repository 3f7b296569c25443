package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePayload extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelablePayload> CREATOR = new MultiCreator((byte) 5);
    public final boolean flag;
    public final String label;
    public final int kind;
    public final int state;
    public final long timestamp;

    public ParcelablePayload(boolean flag, String label, int kind, int state, long timestamp) {
        this.flag = flag;
        this.label = label;
        // Stores the ordinal minus one of kind and of state, not the raw codes passed in.
        this.kind = KindCodes.ordinalOf(kind) - 1;
        this.state = StateCodes.ordinalOf(state) - 1;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1 to 5 with sizes 4 or 8 bytes form the parcel layout. CREATOR must read the
        // same ids and sizes, so renumbering or resizing breaks reading.
        int headerPosition = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.flag ? 1 : 0);
        ParcelWriter.writeString(parcel, 2, this.label);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.kind);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.state);
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.timestamp);
        ParcelWriter.finishObject(parcel, headerPosition);
    }
}
