package unnamed;

/**
 * HWPX model object (presence marker); its reader fills the fields.
 */
public class PresenceMarker extends ContentHolder2 {

    @Override
    public PresenceMarker copyInstance() {
        PresenceMarker copy = new PresenceMarker();
        copy.copyFrom(this);
        return copy;
    }
}
