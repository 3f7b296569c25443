package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/** Stand-in for an analytics SDK's session store: the holder of the last session and the listeners told of new ones. */
public class ResultStore {
    public Callbacks callbacks;
    public final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
}
