package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Kotlin's Sequence.toList: walks the whole sequence into a new list. */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static List toList(ElementIterable sequence) {
        ArrayList list = new ArrayList();
        for (Iterator it = sequence.iterator(); it.hasNext(); ) {
            list.add(it.next());
        }
        return list;
    }
}
