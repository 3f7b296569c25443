/*
 * Carries an activity result, made of two ints and an Intent, across a Parcel in the
 * field-numbered, length-prefixed layout of SafeParcelWriter. Reading back is done by the shared
 * ParcelCreator of kind 3, so the field numbers written here must match what that creator reads.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResultParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ActivityResultParcel> CREATOR = new ParcelCreator((byte) 3);
    public final int data;
    public final int label;
    public final Intent value;

    public ActivityResultParcel(int i, int i2, Intent intent) {
        this.data = i;
        this.label = i2;
        this.value = intent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Opens an object header and keeps its position. finishObjectHeader later patches in the
        // total length, so every field write must happen between these two calls.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 1 is declared as a 4-byte payload, which is exactly one writeInt.
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.data);
        SafeParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.label);
        // Field 3 holds the Intent, which is written with the caller's flags.
        SafeParcelWriter.writeParcelable(parcel, 3, this.value, i);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
