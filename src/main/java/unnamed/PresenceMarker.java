package unnamed;

/**
 * HWPX model object (presence marker); its reader fills the fields.
 */
public class PresenceMarker extends ContentHolder2 {

    @Override
    public PresenceMarker copy() {
        PresenceMarker copy = new PresenceMarker();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public PresenceMarker copyInstance() {
        return copy();
    }
}
