/*
 * Rebuilds one of three parcelable types from a safe parcel, chosen by the kind byte given at
 * construction. createFromParcel reads the object header to learn where the object ends. It then
 * loops over field headers, reading or skipping each field by its id, and checks the end position
 * before building the object from the collected values. Fields never seen keep their defaults of
 * zero or null. newArray uses the same kind mapping.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

/**
 * The parcel creators of several safe-parcel types, told apart by kind: 3 ActivityResultParcel,
 * 6 ConnectionResultParcel, 7 AdRequestParcel. Fields are matched by id; unknown ids are
 * skipped.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // end is the parcel position just past this object, and every loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(in);
        switch (this.kind) {
            case 3: {
                int data = 0;
                int label = 0;
                Intent value = null;
                while (in.dataPosition() < end) {
                    // Each field starts with a header int. The readers and skip are given that
                    // header so they read or pass over exactly that one field.
                    int header = in.readInt();
                    switch (SafeParcelReader.fieldId(header)) {
                        case 1: data = SafeParcelReader.readInt(in, header); break;
                        case 2: label = SafeParcelReader.readInt(in, header); break;
                        case 3: value = SafeParcelReader.readParcelable(in, header, Intent.CREATOR); break;
                        // Unknown ids are skipped rather than rejected, so a parcel that carries
                        // extra fields still reads.
                        default: SafeParcelReader.skip(in, header);
                    }
                }
                // ensureAtEnd checks that the reads finished exactly at end, before the object is
                // constructed.
                SafeParcelReader.ensureAtEnd(in, end);
                return new ActivityResultParcel(data, label, value);
            }
            case 6: {
                int versionCode = 0;
                ConnectionResult connectionResult = null;
                // As in the branch above, each value stays at its zero or null default when its id
                // never appears.
                ResolutionInfo resolution = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch (SafeParcelReader.fieldId(header)) {
                        case 1: versionCode = SafeParcelReader.readInt(in, header); break;
                        case 2: connectionResult = SafeParcelReader.readParcelable(in, header, ConnectionResult.CREATOR); break;
                        case 3: resolution = SafeParcelReader.readParcelable(in, header, ResolutionInfo.CREATOR); break;
                        default: SafeParcelReader.skip(in, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new ConnectionResultParcel(versionCode, connectionResult, resolution);
            }
            // Every kind other than 3 and 6 takes this branch, not only 7, and it yields an
            // AdRequestParcel.
            default: {
                int width = 0, height = 0, orientation = 0, loadType = 0, flags = 0;
                long timestampStart = 0L, timestampEnd = 0L;
                String adUnitId = null, adUnitName = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch (SafeParcelReader.fieldId(header)) {
                        case 1: width = SafeParcelReader.readInt(in, header); break;
                        case 2: height = SafeParcelReader.readInt(in, header); break;
                        case 3: orientation = SafeParcelReader.readInt(in, header); break;
                        // Fields 4 and 5 are read as longs; every other numeric field in this
                        // branch is an int.
                        case 4: timestampStart = SafeParcelReader.readLong(in, header); break;
                        case 5: timestampEnd = SafeParcelReader.readLong(in, header); break;
                        case 6: adUnitId = SafeParcelReader.readString(in, header); break;
                        case 7: adUnitName = SafeParcelReader.readString(in, header); break;
                        case 8: loadType = SafeParcelReader.readInt(in, header); break;
                        case 9: flags = SafeParcelReader.readInt(in, header); break;
                        default: SafeParcelReader.skip(in, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new AdRequestParcel(width, height, orientation, timestampStart, timestampEnd, adUnitId, adUnitName, loadType, flags);
            }
        }
    }

    @Override
    public Object[] newArray(int size) {
        // This matches createFromParcel: kinds 3 and 6 get their own array types, and any other
        // kind gets an AdRequestParcel array.
        switch (this.kind) {
            case 3:
                return new ActivityResultParcel[size];
            case 6:
                return new ConnectionResultParcel[size];
            default:
                return new AdRequestParcel[size];
        }
    }
}
