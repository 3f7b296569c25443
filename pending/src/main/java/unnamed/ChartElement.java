package unnamed;

/**
 * HWPX model object (chart element); its reader fills the fields.
 */
public class ChartElement extends ContentHolder2 {

    @Override
    public ChartElement copyInstance() {
        ChartElement copy = new ChartElement();
        copy.copyFrom(this);
        return copy;
    }
}
