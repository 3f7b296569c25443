/*
 * Reads and writes keyed sections in a Parcel, where each section begins with an int size and an
 * int key. beginSection writes these headers and goes back to fill in the size of the section
 * opened before it. seekKey skips forward section by section using the stored sizes. startNested
 * opens a reader over the current span with a prefix two spaces deeper and the same holder maps.
 */
package unnamed;

import androidx.collection.ArrayMap;
import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelSectionReader extends ParcelReaderBase {
    public final int endPosition;
    public final Parcel parcel;
    public final String prefix;
    public final int startPosition;
    public final SparseIntArray positions = new SparseIntArray();
    public int position;
    /**
     * Key of the section opened last by beginSection, -1 before any; its start offset in positions
     * is where the size field gets patched.
     */
    public int lastSectionStart = -1;
    /**
     * Key of the section seekKey most recently read a header for, -1 until one is read.
     */
    public int currentKey = -1;

    public ParcelSectionReader(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "",
                new ArrayMap(0), new ArrayMap(0), new ArrayMap(0));
    }

    public ParcelSectionReader(Parcel parcel, int startPosition, int endPosition,
                               String prefix, ArrayMap keyHolder,
                               ArrayMap valueHolder, ArrayMap tagHolder) {
        super(keyHolder, valueHolder, tagHolder);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.position = startPosition;
        this.prefix = prefix;
    }

    @Override
    public final ParcelSectionReader startNested() {
        Parcel parcel = this.parcel;
        int start = parcel.dataPosition();
        // Before any seek the nested reader may run to this reader's end; after one it stops at
        // position, the end of the section seekKey last read.
        int end = this.position == this.startPosition
                ? this.endPosition : this.position;
        String nestedPrefix = this.prefix + "  ";
        ArrayMap valueHolder = this.valueHolder;
        ArrayMap tagHolder = this.tagHolder;
        return new ParcelSectionReader(parcel, start, end, nestedPrefix,
                this.keyHolder, valueHolder, tagHolder);
    }

    @Override
    public final boolean seekKey(int key) {
        while (true) {
            int pos = this.position;
            int current = this.currentKey;

            if (pos >= this.endPosition) {
                return current == key;
            }
            if (current == key) {
                break;
            }
            // Keys are compared as decimal strings, so sections are expected in that order:
            // seeking 2 when key 10 was read returns false at once, since "10" sorts after "2".
            if (String.valueOf(current).compareTo(String.valueOf(key)) > 0) {
                return false;
            }

            // Each section starts with its size followed by its key
            Parcel parcel = this.parcel;
            parcel.setDataPosition(this.position);
            int sectionSize = parcel.readInt();
            this.currentKey = parcel.readInt();
            // The size is measured from the section's own size field, so adding it lands on the
            // next section's size field.
            this.position += sectionSize;
        }
        return true;
    }

    @Override
    public final void beginSection(int sectionKey) {
        int start = lastSectionStart;
        SparseIntArray positions = this.positions;
        Parcel parcel = this.parcel;

        // Patch example: a section started at 100 with data now at 140 gets 40 written at 100, and
        // writing resumes at 140.
        if (start >= 0) {
            int startPos = positions.get(start);
            int endPos = parcel.dataPosition();
            parcel.setDataPosition(startPos);
            parcel.writeInt(endPos - startPos);
            parcel.setDataPosition(endPos);
        }

        lastSectionStart = sectionKey;
        positions.put(sectionKey, parcel.dataPosition());
        // Placeholder size 0, overwritten when the next section begins.
        parcel.writeInt(0);
        parcel.writeInt(sectionKey);
    }
}
