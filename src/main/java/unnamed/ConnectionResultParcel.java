/*
 * Parcelable that holds a version code, a ConnectionResult and a resolution, written in the
 * safe-parcel field layout. Its CREATOR is the shared ParcelCreator selected with kind 6.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionResultParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionResultParcel> CREATOR = new ParcelCreator((byte) 6);

    public final int versionCode;

    public final ConnectionResult connectionResult;

    public final ResolutionInfo resolution;

    public ConnectionResultParcel(int i, ConnectionResult connectionResult, ResolutionInfo resolutionInfo) {
        this.versionCode = i;
        this.connectionResult = connectionResult;
        this.resolution = resolutionInfo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start position returned here is what finishObjectHeader needs to write the object's
        // total length.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 1 gets an explicit header with size 4 because the int is written directly with
        // parcel.writeInt rather than through a writer helper.
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, this.connectionResult, i);
        SafeParcelWriter.writeParcelable(parcel, 3, this.resolution, i);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
