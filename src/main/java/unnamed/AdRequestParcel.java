/*
 * Immutable holder of an ad request's dimensions, orientation, two timestamps, unit id and name,
 * load type and flags, which writes itself into an Android Parcel as numbered fields through
 * SafeParcelWriter. Reading back goes through the shared CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdRequestParcel extends AbstractSafeParcelable {
    /**
     * Android requires a public static CREATOR on Parcelable types for unmarshalling; this one is
     * a ParcelCreator built with the byte 7.
     */
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new ParcelCreator((byte) 7);
    public final String adUnitId;
    public final String adUnitName;
    public final int flags;
    public final int height;
    public final int loadType;
    public final int orientation;
    public final long timestampEnd;
    public final long timestampStart;
    public final int width;

    public AdRequestParcel(int i, int i2, int i3, long j, long j2, String str, String str2, int i4, int i5) {
        this.width = i;
        this.height = i2;
        this.orientation = i3;
        this.timestampStart = j;
        this.timestampEnd = j2;
        this.adUnitId = str;
        this.adUnitName = str2;
        this.loadType = i4;
        this.flags = i5;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The object header is opened before any field and closed by finishObjectHeader with the
        // returned start position, which lets the writer record the total size. Each primitive
        // field is preceded by a header carrying its field number (1 to 9) and its byte size, 4
        // for int and 8 for long.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.width);
        SafeParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.height);
        SafeParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.orientation);
        SafeParcelWriter.writeHeader(parcel, 4, 8);
        parcel.writeLong(this.timestampStart);
        SafeParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.timestampEnd);
        // Strings go through writeString, which takes the field number itself, so no separate size
        // header is written for them.
        SafeParcelWriter.writeString(parcel, 6, this.adUnitId);
        SafeParcelWriter.writeString(parcel, 7, this.adUnitName);
        SafeParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(this.loadType);
        SafeParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(this.flags);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
