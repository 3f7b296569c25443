/*
 * Rebuilds a ParcelablePayload from a safe-parcel stream. createFromParcel reads the object header
 * to find where the object ends, reads fields by id up to that point, and then passes the
 * collected values to the constructor. It reads the same way whatever the kind.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcel creator chosen by kind; kind 5 (ParcelablePayload.CREATOR) is the only kind the tree
 * names. It reads the fields in the ids and sizes ParcelablePayload.writeToParcel writes.
 */
public final class MultiCreator implements Parcelable.Creator<ParcelablePayload> {
    public final byte kind;

    public MultiCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public ParcelablePayload createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        // Fields missing from the parcel keep these defaults: false, null, 0, 0 and 0L.
        boolean flag = false;
        String label = null;
        int payloadKind = 0;
        int state = 0;
        long timestamp = 0L;
        // Each field starts with an int header from which fieldId takes the id; if an id repeats,
        // the later value overwrites the earlier one.
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (SafeParcelReader.fieldId(header)) {
                case 1: flag = SafeParcelReader.readBoolean(in, header); break;
                case 2: label = SafeParcelReader.readString(in, header); break;
                case 3: payloadKind = SafeParcelReader.readInt(in, header); break;
                case 4: state = SafeParcelReader.readInt(in, header); break;
                case 5: timestamp = SafeParcelReader.readLong(in, header); break;
                // Unknown ids are skipped, so a parcel that carries extra fields still reads.
                default: SafeParcelReader.skip(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new ParcelablePayload(flag, label, payloadKind, state, timestamp);
    }

    @Override
    public ParcelablePayload[] newArray(int size) {
        return new ParcelablePayload[size];
    }
}
