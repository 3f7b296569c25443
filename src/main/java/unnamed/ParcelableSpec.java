/*
 * Holds a configuration object, two flags, a count and two optional int arrays. It writes them to
 * a Parcel in the safe-parcel layout, where each field carries a header with its id, from 1 to 6.
 * The creator in CREATOR must read the same ids.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class ParcelableSpec extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableSpec> CREATOR = new ParcelCreators((byte) 0);

    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final RootTelemetryConfiguration config;

    public final int[] primaryIds;

    public final int count;

    public final int[] secondaryIds;

    public ParcelableSpec(RootTelemetryConfiguration config, boolean primaryFlag, boolean secondaryFlag, int[] primaryIds, int count, int[] secondaryIds) {
        this.config = config;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.primaryIds = primaryIds;
        this.count = count;
        this.secondaryIds = secondaryIds;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Opens the outer object header; the returned start position is needed at the end to close
        // the header with the total length.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeParcelable(parcel, 1, this.config, i);
        // Fixed-size fields get a header with their id and a size of 4 bytes, followed by the int;
        // booleans are written as 1 or 0.
        SafeParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.primaryFlag ? 1 : 0);
        SafeParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.secondaryFlag ? 1 : 0);
        int[] ids = this.primaryIds;
        // A null array writes nothing for field 4, not even a header, so a reader sees the field
        // as absent.
        if (ids != null) {
            int idsStart = SafeParcelWriter.beginObjectHeader(parcel, 4);
            parcel.writeIntArray(ids);
            SafeParcelWriter.finishObjectHeader(parcel, idsStart);
        }
        SafeParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.count);
        int[] ids2 = this.secondaryIds;
        if (ids2 != null) {
            int ids2Start = SafeParcelWriter.beginObjectHeader(parcel, 6);
            parcel.writeIntArray(ids2);
            SafeParcelWriter.finishObjectHeader(parcel, ids2Start);
        }
        // Fills in the outer header's length now that all fields are written, so this call has to
        // come last.
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
