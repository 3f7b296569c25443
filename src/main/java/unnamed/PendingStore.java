package unnamed;

import java.util.ArrayList;

/** Entries waiting for a transition to end; CleanupAction (kind 1) clears them when it does. */
public final class PendingStore {
    public final ArrayList entries = new ArrayList();
}
