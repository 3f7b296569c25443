package unnamed;

/**
 * A per-item depth counter that RefCountUpdater raises (kind 0) or lowers (other kinds) as a UI
 * tree walk enters and leaves nodes.
 */
public final class RefCount {
    public int level;
    public int counter;
}
