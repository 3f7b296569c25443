package unnamed;

/**
 * HWPX model object (strikeout props); its reader fills the fields.
 */
public class StrikeoutProps extends ContentHolder2 {

    @Override
    public StrikeoutProps copyInstance() {
        StrikeoutProps copy = new StrikeoutProps();
        copy.copyFrom(this);
        return copy;
    }
}
