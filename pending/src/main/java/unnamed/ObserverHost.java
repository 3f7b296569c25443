package unnamed;

import java.util.LinkedHashSet;

public abstract class ObserverHost
extends BaseFragment {
    /**
     * Keeps insertion order, and adding the same observer twice keeps one entry.
     */
    public final LinkedHashSet observers = new LinkedHashSet();
}
