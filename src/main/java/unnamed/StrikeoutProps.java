package unnamed;

/**
 * HWPX model object (strikeout props); its reader fills the fields.
 */
public class StrikeoutProps extends ContentHolder2 {
    public int type;

    @Override
    public StrikeoutProps copyInstance() {
        StrikeoutProps copy = new StrikeoutProps();
        copy.type = this.type;
        copy.copyFrom(this);
        return copy;
    }
}
