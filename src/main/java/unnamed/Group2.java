package unnamed;

import java.util.ArrayList;

/**
 * HWPX model object (group2); its reader fills the fields.
 */
public class Group2 extends ContentHolder2 {
    public ArrayList items = new ArrayList();

    @Override
    public Group2 copy() {
        Group2 copy = new Group2();
        copy.items = this.items == null ? null : new ArrayList<>(this.items);
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public Group2 copyInstance() {
        return copy();
    }
}
