// Stand-in for a Play services internal (R8 name kj9) that keeps its pending task sources in e,
// guarded by the lock f; a completed task's source is taken out of e.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class kj9 {
    public final Set e = new HashSet();
    public final Object f = new Object();
}
