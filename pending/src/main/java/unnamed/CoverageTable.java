package unnamed;

import java.nio.ByteBuffer;

public final class CoverageTable {
    public final int offset;
    public final AutoScrollHolder source;
    public volatile int cachedIndex;
    /**
     * One EmptyExtension per thread, reused by every getLocalTable call. A returned item is
     * overwritten by that thread's next call, so callers must not hold it.
     */
    public static final ThreadLocal localBuffer = new ThreadLocal();

    public CoverageTable(AutoScrollHolder autoScrollHolder, int i) {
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
        TableReader list = (BufferSource) this.source.c;
        // A zero field offset means field 6 is absent from the source table.
        int fieldOffset = list.a(6);
        if (fieldOffset != 0) {
            int fieldPosition = fieldOffset + list.b;
            // The stored int is relative to its own position, and +4 skips the vector's length
            // prefix. A field at 100 holding 20 puts the length at 120 and the elements from 124.
            int vectorStart = ((ByteBuffer) list.e).getInt(fieldPosition) + fieldPosition + 4;
            // Elements are 4-byte relative offsets. Entry 3 with the vector starting at 124 is
            // read at 136.
            int element = this.offset * 4 + vectorStart;
            int tablePosition = ((ByteBuffer) list.e).getInt(element) + element;
            ByteBuffer buffer = (ByteBuffer) list.e;
            item.e = buffer;
            if (buffer != null) {
                item.b = tablePosition;
                // The table's first int is subtracted from its position to find the vtable; d gets
                // the vtable's first short.
                int vtablePosition = item.c = tablePosition - buffer.getInt(tablePosition);
                item.d = ((ByteBuffer) item.e).getShort(vtablePosition);
                return item;
            }
            item.b = 0;
            item.c = 0;
            item.d = 0;
        }
        return item;
    }

    public final int codepointAt(int i) {
        TableReader localTable = getLocalTable();
        // Field 16 is the codepoint vector. i must stay below the length that toString reads.
        int fieldOffset = localTable.a(16);
        if (fieldOffset != 0) {
            ByteBuffer buffer = (ByteBuffer) localTable.e;
            int fieldPosition = fieldOffset + localTable.b;
            return buffer.getInt(i * 4 + (buffer.getInt(fieldPosition) + fieldPosition + 4));
        }
        // A missing codepoint field reads as 0.
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        TableReader localTable = getLocalTable();
        int fieldOffset = localTable.a(4);
        sb.append(Integer.toHexString(fieldOffset != 0 ? ((ByteBuffer) localTable.e).getInt(fieldOffset + localTable.b) : 0));
        sb.append(", codepoints:");
        TableReader localTable2 = getLocalTable();
        int fieldOffset2 = localTable2.a(16);
        int count;
        if (fieldOffset2 != 0) {
            int fieldPosition = fieldOffset2 + localTable2.b;
            int vectorPosition = ((ByteBuffer) localTable2.e).getInt(fieldPosition) + fieldPosition;
            // The length sits at the vector position itself, without the +4 used for elements.
            count = ((ByteBuffer) localTable2.e).getInt(vectorPosition);
        } else {
            count = 0;
        }
        // codepointAt reloads the thread's table on every iteration.
        for (int i = 0; i < count; i++) {
            sb.append(Integer.toHexString(codepointAt(i)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
