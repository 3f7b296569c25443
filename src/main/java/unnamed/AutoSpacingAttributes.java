/*
 * Filters attributes of the auto-spacing element so that only the names eAsianEng and eAsianNum
 * pass the filter, and getResult yields no content holder.
 */
package unnamed;

public final class AutoSpacingAttributes extends ElementHandler2 {

    public MarkerData spacingHelper;

    @Override
    public final void setAttribute(String str, String value) {
        // Calling getClass on str makes a null attribute name fail with NullPointerException
        // before any comparison.
        str.getClass();
        if (!str.equals("eAsianEng")) {
            if (!str.equals("eAsianNum")) {
                return;
            }
        }
        MarkerData helper = this.spacingHelper;
        p60.M(value);
        helper.getClass();
    }

    @Override
    public final ElementType getElementType() {
        return ElementType.AutoSpacing;
    }

    @Override
    public final ContentHolder2 getResult() {
        return null;
    }
}
