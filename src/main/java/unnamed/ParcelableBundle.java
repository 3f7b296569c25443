/*
 * Wraps a Bundle so it can be written to a Parcel and read back from one; CREATOR rebuilds
 * instances through the parcel constructor.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBundle implements Parcelable {
    public static final Parcelable.Creator<ParcelableBundle> CREATOR = new StateCreator((byte) 5);
    public final Bundle bundle;

    public ParcelableBundle(Parcel parcel, ClassLoader classLoader) {
        this.bundle = parcel.readBundle();
        // The class loader is applied only when one is given and a bundle was read, since
        // readBundle returns null for a bundle written as null. This lets parcelable values inside
        // the bundle resolve their classes.
        if (classLoader != null) {
            Bundle bundle = this.bundle;
            if (bundle != null) {
                bundle.setClassLoader(classLoader);
            }
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeBundle(this.bundle);
    }

    public ParcelableBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
