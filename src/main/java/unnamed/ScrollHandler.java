package unnamed;

/** A view with items that a scroll action moves through (pager or gallery). */
public abstract class ScrollHandler {
}
