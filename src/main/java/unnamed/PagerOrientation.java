package unnamed;

/** Scroll direction of a UI-kit pager. */
public enum PagerOrientation {
    HORIZONTAL,
    VERTICAL
}
