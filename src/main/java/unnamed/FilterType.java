package unnamed;

/**
 * The scan page filters, in the order the filter strip shows them (the adapters use the
 * ordinal as the item position and pick each label by it). The name is part of the cache key of
 * a filtered page.
 */
public enum FilterType {
    ORIGINAL,
    AUTO,
    DOCUMENT,
    SUPER,
    IMAGE,
    COLOR,
    ENHANCE_2,
    ENHANCE,
    BLACK_WHITE,
    BLACK_WHITE_2,
    GRAY,
    INVERT
}
