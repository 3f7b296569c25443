package unnamed;

/**
 * HWPX model object (chart element); its reader fills the fields.
 */
public class ChartElement extends BaseFilter {

    @Override
    public ChartElement copy() {
        ChartElement copy = new ChartElement();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public ChartElement copyInstance() {
        return copy();
    }
}
