package unnamed;

/**
 * Reads an HWPX chart element (kind Chart) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class ChartHandler extends PropertyHandler {
    public ChartElement chart;

    @Override
    public final ElementType getElementType() {
        return ElementType.Chart;
    }

    @Override
    public final ElementHost getResult() {
        return this.chart;
    }
}
