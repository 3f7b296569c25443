package unnamed;

/**
 * HWPX model object (connect line element); its reader fills the fields.
 */
public class ConnectLineElement extends ConnectLineObject {

    @Override
    public ConnectLineElement copy() {
        ConnectLineElement copy = new ConnectLineElement();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public ConnectLineElement copyInstance() {
        return copy();
    }
}
