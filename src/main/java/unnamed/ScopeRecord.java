package unnamed;

/** A scope handed to CleanupAction (kind 0), which does not keep it. */
public final class ScopeRecord {
}
