// Stand-in for the single-process data store of DataStore 1.0 (R8 name dw6): a produces its file;
// j and k are the class-wide set of files in use and its lock. DispatchingLambda kind 17 is its
// file lazy (a file may back one store at a time). The build's DataStore 1.2 keeps its own; nothing
// here creates a dw6.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class dw6 {
    public static final Set<String> j = new LinkedHashSet<>();
    public static final Object k = new Object();
    public final Function0 a;

    public dw6(Function0 a) {
        this.a = a;
    }
}
