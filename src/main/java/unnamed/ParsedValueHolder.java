package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/** Values parsed from a component's data: entries resolved later, keys still pending, the source. */
public final class ParsedValueHolder {
    public ArrayList deferredEntries;
    public HashSet pendingKeys;
    public Object source;
}
