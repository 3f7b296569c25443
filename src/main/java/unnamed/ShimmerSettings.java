package unnamed;

/**
 * The look of a skeleton shimmer: base and highlight colours (ARGB) and whether only alpha is
 * animated.
 */
public final class ShimmerSettings {
    public boolean useAlpha = true;
    public int baseColor = 0x4CFFFFFF;
    public int highlightColor = 0xFFFFFFFF;
}
