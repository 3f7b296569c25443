package unnamed;

/**
 * HWPX model object (marker data); its reader fills the fields.
 */
public class MarkerData extends ContentHolder2 {

    @Override
    public MarkerData copy() {
        MarkerData copy = new MarkerData();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public MarkerData copyInstance() {
        return copy();
    }
}
