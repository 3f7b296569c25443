/*
 * Content operator for the PageHide operator type. Its configuration carries a type-6
 * TypeConverterHub, and copy builds a fresh instance and then copies this one's state into it.
 */
package unnamed;

public final class PageHideHolder extends ContentOperator {
    // Builds the PageHide configuration before the super constructor runs.
    private static OperatorConfig createHolder() {
        OperatorConfig config = new OperatorConfig(OperatorType.PageHide.id);
        config.converter = new TypeConverterHub((byte) 6);
        return config;
    }

    @Override
    public final ContentOperator copy() {
        // The new instance first builds its own configuration; copyFrom then brings over this
        // instance's state.
        ContentOperator holder = new PageHideHolder();
        holder.copyFrom(this);
        return holder;
    }

    @Override
    public final Object clone() {
        // clone gives the same result as copy.
        return copy();
    }

    public PageHideHolder() {
        super(createHolder());
    }
}
