package unnamed;

/**
 * HWPX model object (strikeout props); its reader fills the fields.
 */
public class StrikeoutProps extends ContentHolder2 {
    public int type;

    @Override
    public StrikeoutProps copy() {
        StrikeoutProps copy = new StrikeoutProps();
        copy.type = this.type;
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public StrikeoutProps copyInstance() {
        return copy();
    }
}
