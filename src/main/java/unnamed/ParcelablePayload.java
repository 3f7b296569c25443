/*
 * A Parcelable record of a flag, a label, two coded ints and a timestamp. writeToParcel writes
 * them in the SafeParcel format, with field IDs 1 to 5 in declaration order inside one object
 * header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePayload extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelablePayload> CREATOR = new MultiCreator((byte) 5);
    public final boolean flag;
    public final String label;
    public final int kind;
    public final int state;
    public final long timestamp;

    public ParcelablePayload(boolean flag, String label, int kind, int state, long timestamp) {
        this.flag = flag;
        this.label = label;
        // The incoming code is converted with KindCodes.ordinalOf, then reduced by one before
        // storing. The state field below is converted the same way with StateCodes.
        this.kind = KindCodes.ordinalOf(kind) - 1;
        this.state = StateCodes.ordinalOf(state) - 1;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position marks the header. It must be passed to finishObjectHeader after
        // the last field so the object's length can be filled in.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Fixed-size fields put their byte length in the header: 4 for the boolean and the ints, 8
        // for the long. The string field has no length header here because writeString handles its
        // own.
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.flag ? 1 : 0);
        SafeParcelWriter.writeString(parcel, 2, this.label);
        SafeParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.kind);
        SafeParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.state);
        SafeParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.timestamp);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
