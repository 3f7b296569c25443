/*
 * Rebuilds one of two Play services value types from a safe parcel, chosen by the kind byte: 29
 * gives ParcelableResult and any other kind gives ParcelableSpec. Both paths read the object
 * header to find the end, loop over field headers by field id, skip unknown ids and check the end
 * before returning. The result object is filled in place as its fields arrive. The spec's values
 * are gathered in locals and passed to its constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

/**
 * Parcel creators of Play services value types, by kind: 0 ParcelableSpec (the connection
 * telemetry configuration), 29 ParcelableResult (the connection info: extras, features, status
 * code, telemetry configuration). Each is read field by field as its writeToParcel lays it out;
 * unknown ids are skipped.
 */
public final class ParcelCreators implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreators(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        // Only kind 29 takes this branch. Every other value, 0 included, falls through to the spec
        // reading below.
        if (kind == 29) {
            ParcelableResult result = new ParcelableResult();
            while (in.dataPosition() < end) {
                int header = in.readInt();
                switch (SafeParcelReader.fieldId(header)) {
                    case 1: result.extras = SafeParcelReader.readBundle(in, header); break;
                    // The typed array is read with the Feature creator and cast to Feature[].
                    case 2: result.items = (Feature[]) SafeParcelReader.readTypedArray(in, header, Feature.CREATOR); break;
                    case 3: result.statusCode = SafeParcelReader.readInt(in, header); break;
                    // Field 4 is a nested ParcelableSpec, read back through that class's CREATOR.
                    case 4: result.error = SafeParcelReader.readParcelable(in, header, ParcelableSpec.CREATOR); break;
                    default: SafeParcelReader.skip(in, header);
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return result;
        }
        // These locals start at null, false or zero, and keep that value when their field is
        // absent from the parcel.
        RootTelemetryConfiguration config = null;
        boolean primaryFlag = false;
        boolean secondaryFlag = false;
        int[] primaryIds = null;
        int count = 0;
        int[] secondaryIds = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (SafeParcelReader.fieldId(header)) {
                case 1: config = SafeParcelReader.readParcelable(in, header, RootTelemetryConfiguration.CREATOR); break;
                case 2: primaryFlag = SafeParcelReader.readBoolean(in, header); break;
                case 3: secondaryFlag = SafeParcelReader.readBoolean(in, header); break;
                case 4: primaryIds = SafeParcelReader.readIntArray(in, header); break;
                case 5: count = SafeParcelReader.readInt(in, header); break;
                case 6: secondaryIds = SafeParcelReader.readIntArray(in, header); break;
                default: SafeParcelReader.skip(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new ParcelableSpec(config, primaryFlag, secondaryFlag, primaryIds, count, secondaryIds);
    }

    @Override
    public Object[] newArray(int size) {
        // The split is the same as in createFromParcel.
        return kind == 29 ? new ParcelableResult[size] : new ParcelableSpec[size];
    }
}
