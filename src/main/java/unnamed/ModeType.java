package unnamed;

/** The mode property of the UI-kit options DefaultOptions describes; AUTO is the only constant the tree names. */
public enum ModeType {
    AUTO
}
