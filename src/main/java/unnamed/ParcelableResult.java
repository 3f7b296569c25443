/*
 * Writes a status code, a Bundle of extras, an array of Feature items and a nested error object to
 * a Parcel in the SafeParcel field format.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

public final class ParcelableResult extends AbstractSafeParcelable  {


	public Feature[] items ;
	public Bundle extras ;
	public int statusCode ;

	public ParcelableSpec error ;

	public static final Parcelable.Creator<ParcelableResult> CREATOR = new ParcelCreators((byte) 29);

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// The returned position n marks the header, and finishObjectHeader needs it to close the
		// object.
		int n = SafeParcelWriter.beginObjectHeader(dest, 20293);
		SafeParcelWriter.writeBundle(dest, 1, extras);
		SafeParcelWriter.writeTypedArray(dest, 2, items, flags);
		int param = this.statusCode;
		// The header for field 3 declares a 4-byte payload, which the raw int written next fills.
		SafeParcelWriter.writeHeader(dest, 3, 4);
		dest.writeInt(param);

		SafeParcelWriter.writeParcelable(dest, 4, this.error, flags);

		// Completes the object header by recording how many bytes were written since position n.
		SafeParcelWriter.finishObjectHeader(dest, n);
	}
}
