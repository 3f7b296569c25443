package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The document types a per-type setting is kept for: the given types plus one more. */
public final class DocTypeLists {
    private DocTypeLists() {
    }

    public static List<Byte> of(Collection<?> types, byte extra) {
        ArrayList<Byte> list = new ArrayList<>(types.size() + 1);
        for (Object type : types) {
            list.add((Byte) type);
        }
        list.add(extra);
        return list;
    }
}
