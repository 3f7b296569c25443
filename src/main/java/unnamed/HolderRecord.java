package unnamed;

/** The state record of one fragment the manager holds. */
public final class HolderRecord {
    public PanelController fragment;
}
