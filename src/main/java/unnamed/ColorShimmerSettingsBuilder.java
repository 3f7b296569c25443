package unnamed;

/** A builder for a shimmer drawn in colours rather than in alpha alone. */
public final class ColorShimmerSettingsBuilder extends ShimmerSettingsBuilder {
    public ColorShimmerSettingsBuilder() {
        settings.useAlpha = false;
    }
}
