package unnamed;

/**
 * Builds a filter chain from up to three parts, in a fixed order.
 */
public final class CompositeLayerProvider extends ChainBase {

    public IntegerObject leadingSource;
    public PkiFreeText middleSource;
    public BitString trailingSource;

    @Override
    public final Filter build() {
        // Adds the leading part, then whichever of the other parts are present, in order.
        ChainBuilder builder = new ChainBuilder();
        // The leading part is added unconditionally. The middle and trailing parts are added only
        // when non-null.
        builder.add(leadingSource);
        PkiFreeText middle = this.middleSource;
        if (middle != null) {
            builder.add(middle);
        }
        BitString trailing = this.trailingSource;
        if (trailing != null) {
            builder.add(trailing);
        }
        return new DerSequence(builder);
    }

}
