package unnamed;

/**
 * HWPX model object (track change info); its reader fills the fields.
 */
public class TrackChangeInfo extends ContentHolder2 {

    @Override
    public TrackChangeInfo copy() {
        TrackChangeInfo copy = new TrackChangeInfo();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public TrackChangeInfo copyInstance() {
        return copy();
    }
}
