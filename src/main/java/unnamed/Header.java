package unnamed;

import java.util.ArrayList;

/**
 * HWPX model object (header); its reader fills the fields.
 */
public class Header extends ContentHolder2 {
    public ArrayList items = new ArrayList();

    @Override
    public Header copy() {
        Header copy = new Header();
        copy.items = this.items == null ? null : new ArrayList<>(this.items);
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public Header copyInstance() {
        return copy();
    }
}
