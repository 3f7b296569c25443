package unnamed;

/**
 * HWPX model object (connect line object); its reader fills the fields.
 */
public class ConnectLineObject extends ShapeReference {

    @Override
    public ConnectLineObject copy() {
        ConnectLineObject copy = new ConnectLineObject();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public ConnectLineObject copyInstance() {
        return copy();
    }
}
