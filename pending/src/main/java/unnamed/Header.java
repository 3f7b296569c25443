package unnamed;

import java.util.ArrayList;

/**
 * HWPX model object (header); its reader fills the fields.
 */
public class Header extends ContentHolder2 {
    public ArrayList items;

    @Override
    public Header copyInstance() {
        Header copy = new Header();
        copy.items = this.items == null ? null : new ArrayList<>(this.items);
        copy.copyFrom(this);
        return copy;
    }
}
