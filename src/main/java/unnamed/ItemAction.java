package unnamed;

/** The corner handles of a selected stamp, in corner order: top-left, top-right, bottom-right. */
public enum ItemAction {
    DELETE,
    EDIT,
    TRANSFORM
}
