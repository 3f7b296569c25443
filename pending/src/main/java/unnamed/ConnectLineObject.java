package unnamed;

/**
 * HWPX model object (connect line object); its reader fills the fields.
 */
public class ConnectLineObject extends ContentHolder2 {

    @Override
    public ConnectLineObject copyInstance() {
        ConnectLineObject copy = new ConnectLineObject();
        copy.copyFrom(this);
        return copy;
    }
}
