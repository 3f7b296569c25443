package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Elements kept while in use (removed when done), and values by key. */
public final class ElementStore {
    public final Set elements = Collections.synchronizedSet(new HashSet());
    public final Map values = new HashMap();
}
