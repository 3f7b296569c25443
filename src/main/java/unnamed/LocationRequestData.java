package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A location request as sent to the service: priority and update interval. */
public final class LocationRequestData implements Parcelable {
    public int priority;
    public long intervalMillis;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.priority);
        parcel.writeLong(this.intervalMillis);
    }
}
