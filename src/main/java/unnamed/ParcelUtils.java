package unnamed;

import android.os.IInterface;
import android.os.Parcel;

/** Binder parcel helpers for the remote service proxies. */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    /** Writes the interface's binder, or a null binder for a null interface. */
    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
