/*
 * List holder with a deep copy: each child is copied through its own copy, then copyFrom brings
 * over the inherited state; clone returns the same kind of copy.
 */
package unnamed;

import java.util.ArrayList;

public class CopyableChildList extends ContentHolder2 {

    public final ArrayList<CopyableElement> children = new ArrayList<>();

    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final CopyableChildList copy() {
        CopyableChildList result = new CopyableChildList();
        ArrayList<CopyableElement> source = this.children;
        for (CopyableElement it : source) {
            result.children.add(it.copy());
        }
        result.copyFrom(this);
        return result;
    }
}
