package unnamed;

/** The format property of the UI-kit options DefaultOptions describes; DEFAULT is the only constant the tree names. */
public enum FormatType {
    DEFAULT
}
