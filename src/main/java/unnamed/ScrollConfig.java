package unnamed;

/** What TintedDrawableState keeps beside the shape (Material's elevation overlay provider role); no member of it is read. */
public final class ScrollConfig {
}
