package unnamed;

/**
 * HWPX model object (connect line element); its reader fills the fields.
 */
public class ConnectLineElement extends ContentHolder2 {

    @Override
    public ConnectLineElement copyInstance() {
        ConnectLineElement copy = new ConnectLineElement();
        copy.copyFrom(this);
        return copy;
    }
}
