/*
 * Reads one table from a binary buffer held in a GlyphSource's metadata list, choosing the table
 * by its index in a vector field. getLocalTable finds the table and loads it into a reusable
 * reader kept per thread; codepointAt and toString read the table's fields 4 and 16 through that
 * reader. Each call finds the table again, and every CoverageTable on the same thread returns the
 * same reader object, so a caller must finish with it before the next getLocalTable call on that
 * thread.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CoverageTable {
    public final int offset;
    public final GlyphSource source;
    public volatile int cachedIndex;
    /**
     * One reader per thread avoids an allocation on each read, which is why a returned reader must
     * not be kept across calls.
     */
    public static final ThreadLocal localBuffer = new ThreadLocal();

    public CoverageTable(GlyphSource autoScrollHolder, int i) {
        this.cachedIndex = 0;
        this.source = autoScrollHolder;
        this.offset = i;
    }

    // Loads this entry's table from the source's metadata vector into a per-thread reusable item.
    public final EmptyExtension getLocalTable() {
        ThreadLocal threadLocal = localBuffer;
        EmptyExtension item = (EmptyExtension) threadLocal.get();
        if (item == null) {
            item = new EmptyExtension();
            threadLocal.set(item);
        }
        TableReader list = (PlaceholderExtension) this.source.metadataList;
        int fieldOffset = list.fieldOffset(6);
        if (fieldOffset != 0) {
            int fieldPosition = fieldOffset + list.position;
            // A vector field stores an offset relative to its own position; adding the two gives
            // the vector's length word, and +4 skips that word to reach the first element.
            // Example: a field at 100 holding 20 puts the length at 120 and the elements from 124.
            int vectorStart = ((ByteBuffer) list.buffer).getInt(fieldPosition) + fieldPosition + 4;
            // Elements are 4-byte relative offsets, so entry n sits at vectorStart + 4n, and its
            // stored value is again added to its own position.
            int element = this.offset * 4 + vectorStart;
            int tablePosition = ((ByteBuffer) list.buffer).getInt(element) + element;
            ByteBuffer buffer = (ByteBuffer) list.buffer;
            item.buffer = buffer;
            if (buffer != null) {
                item.position = tablePosition;
                // The table's first int is subtracted from its position to find the vtable;
                // vtableSize gets the vtable's first short.
                int vtablePosition = item.vtableStart = tablePosition - buffer.getInt(tablePosition);
                item.vtableSize = ((ByteBuffer) item.buffer).getShort(vtablePosition);
                return item;
            }
            item.position = 0;
            item.vtableStart = 0;
            item.vtableSize = 0;
        }
        return item;
    }

    public final int codepointAt(int i) {
        TableReader localTable = getLocalTable();
        int fieldOffset = localTable.fieldOffset(16);
        if (fieldOffset != 0) {
            ByteBuffer buffer = (ByteBuffer) localTable.buffer;
            int fieldPosition = fieldOffset + localTable.position;
            // Field 16 is a vector of ints decoded the same way, and element i is read 4*i bytes
            // past the vector's start; callers keep i below the count stored at the vector's
            // start, as toString does.
            return buffer.getInt(i * 4 + (buffer.getInt(fieldPosition) + fieldPosition + 4));
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        TableReader localTable = getLocalTable();
        int fieldOffset = localTable.fieldOffset(4);
        // Field 4 holds an int printed in hex, or 0 when the field is absent.
        sb.append(Integer.toHexString(fieldOffset != 0 ? ((ByteBuffer) localTable.buffer).getInt(fieldOffset + localTable.position) : 0));
        sb.append(", codepoints:");
        TableReader localTable2 = getLocalTable();
        int fieldOffset2 = localTable2.fieldOffset(16);
        int count;
        if (fieldOffset2 != 0) {
            int fieldPosition = fieldOffset2 + localTable2.position;
            // Without the +4 this points at the vector's length word, which gives the number of
            // codepoints to print.
            int vectorPosition = ((ByteBuffer) localTable2.buffer).getInt(fieldPosition) + fieldPosition;
            count = ((ByteBuffer) localTable2.buffer).getInt(vectorPosition);
        } else {
            count = 0;
        }
        for (int i = 0; i < count; i++) {
            sb.append(Integer.toHexString(codepointAt(i)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
