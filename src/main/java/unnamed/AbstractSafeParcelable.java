package unnamed;

import android.os.Parcelable;

/** Base of the Play services value types written in the safe-parcel layout. */
public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
