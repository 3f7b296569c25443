/*
 * Reads a parcel laid out as an object header followed by fields. Each field starts with an int
 * header holding the field id in its low 16 bits and the size in its high 16 bits, or 0xFFFF there
 * with the size in the next int. validateObjectHeader gives the end position. Callers then read
 * headers, pass each to fieldId and to one read or skip method, and finish with ensureAtEnd
 * against that end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads the layout SafeParcelWriter writes: an object header, then id-tagged fields. */
public final class SafeParcelReader {
    private SafeParcelReader() {
    }

    /** Checks the object header and returns the position where the object's data ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        // The size is read before the id check, so start lies past any separate size int.
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if ((header & 0xFFFF) != 20293) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches int overflow of start + size; the other test rejects a size running
        // past the parcel's data.
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static int fieldId(int header) {
        return header & 0xFFFF;
    }

    public static int readSize(Parcel parcel, int header) {
        // For example, 0x00080002 gives size 8 (field id 2), while 0xFFFF0002 takes the size from
        // the next int.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    public static void skip(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readInt(Parcel parcel, int header) {
        // The size is read only to move past any separate size int; the value is assumed to fill
        // the field.
        readSize(parcel, header);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        readSize(parcel, header);
        return parcel.readLong();
    }

    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        // A zero size gives null without reading. Otherwise the position is set to the field's end
        // afterwards, so the next header is found however much the Parcel read consumed.
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(position + size);
        return value;
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(position + size);
        return value;
    }

    public static android.os.IBinder readBinder(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        android.os.IBinder value = parcel.readStrongBinder();
        parcel.setDataPosition(position + size);
        return value;
    }

    public static int[] readIntArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int[] value = parcel.createIntArray();
        parcel.setDataPosition(position + size);
        return value;
    }

    public static android.os.Bundle readBundle(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        android.os.Bundle value = parcel.readBundle();
        parcel.setDataPosition(position + size);
        return value;
    }

    /** Reads what SafeParcelWriter.writeTypedArray writes: a count, then size-prefixed elements. */
    public static Object[] readTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // After the array length, each element has its own size int. A zero size leaves that slot
        // null, and each element ends with a jump to its own end.
        Object[] values = creator.newArray(parcel.readInt());
        for (int i = 0; i < values.length; i++) {
            int elementSize = parcel.readInt();
            if (elementSize != 0) {
                int start = parcel.dataPosition();
                values[i] = creator.createFromParcel(parcel);
                parcel.setDataPosition(start + elementSize);
            }
        }
        parcel.setDataPosition(position + size);
        return values;
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        // Any non-zero int is true.
        return readInt(parcel, header) != 0;
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }
}
