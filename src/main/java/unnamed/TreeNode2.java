package unnamed;

import java.util.ArrayList;
import java.util.List;

/** One runtime in the runtime tree: the runtime, its path and the runtimes made under it. */
public final class TreeNode2 {
    public final NodeKey runtime;
    public final String path;
    public final List children = new ArrayList();

    public TreeNode2(NodeKey runtime, String path) {
        this.runtime = runtime;
        this.path = path;
    }
}
