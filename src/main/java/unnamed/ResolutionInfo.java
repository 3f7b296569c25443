/*
 * Carries an account resolution's result through a Parcel in the safe-parcel layout. writeToParcel
 * writes numbered fields inside one object header. CREATOR reads them back by field id, so their
 * order in the stream does not matter.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

/** The answer to an account resolution: the account accessor's binder and the result. */
public final class ResolutionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResolutionInfo> CREATOR = new Parcelable.Creator<ResolutionInfo>() {
        @Override
        public ResolutionInfo createFromParcel(Parcel in) {
            // The returned end offset bounds the loop. A field missing from the parcel keeps the
            // default set here (0, null or false).
            int end = SafeParcelReader.validateObjectHeader(in);
            int versionCode = 0;
            IBinder binder = null;
            ConnectionResult result = null;
            boolean saveDefaultAccount = false;
            boolean fromCrossClientAuth = false;
            while (in.dataPosition() < end) {
                int header = in.readInt();
                switch (SafeParcelReader.fieldId(header)) {
                    case 1: versionCode = SafeParcelReader.readInt(in, header); break;
                    case 2: binder = SafeParcelReader.readBinder(in, header); break;
                    case 3: result = SafeParcelReader.readParcelable(in, header, ConnectionResult.CREATOR); break;
                    case 4: saveDefaultAccount = SafeParcelReader.readBoolean(in, header); break;
                    case 5: fromCrossClientAuth = SafeParcelReader.readBoolean(in, header); break;
                    // A field id other than 1 to 5 is skipped over by its length, so it does not
                    // stop the read.
                    default: SafeParcelReader.skip(in, header);
                }
            }
            // Checks that reading stopped exactly at the object's end offset.
            SafeParcelReader.ensureAtEnd(in, end);
            return new ResolutionInfo(versionCode, binder, result, saveDefaultAccount, fromCrossClientAuth);
        }

        @Override
        public ResolutionInfo[] newArray(int size) {
            return new ResolutionInfo[size];
        }
    };

    public final int versionCode;
    public final IBinder accountAccessorBinder;
    public final ConnectionResult connectionResult;
    public final boolean saveDefaultAccount;
    public final boolean fromCrossClientAuth;

    public ResolutionInfo(int versionCode, IBinder accountAccessorBinder, ConnectionResult connectionResult, boolean saveDefaultAccount, boolean fromCrossClientAuth) {
        this.versionCode = versionCode;
        this.accountAccessorBinder = accountAccessorBinder;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClientAuth = fromCrossClientAuth;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The start position is kept so finishObjectHeader can fill in the object's total length
        // once every field is written.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        // A null binder writes no field 2, so the reader leaves it null. Fields 1, 4 and 5 are
        // always written.
        if (this.accountAccessorBinder != null) {
            int binderStart = SafeParcelWriter.beginObjectHeader(parcel, 2);
            parcel.writeStrongBinder(this.accountAccessorBinder);
            SafeParcelWriter.finishObjectHeader(parcel, binderStart);
        }
        SafeParcelWriter.writeParcelable(parcel, 3, this.connectionResult, flags);
        // Each boolean goes out as a 4-byte int, 1 or 0, the form readBoolean expects when
        // reading.
        SafeParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.saveDefaultAccount ? 1 : 0);
        SafeParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.fromCrossClientAuth ? 1 : 0);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
