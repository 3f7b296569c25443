/*
 * A named node with a list of children. deepCopy builds a new node, copies the name, deep-copies
 * each child and then copies the inherited state. clone returns that deep copy.
 */
package unnamed;

import java.util.ArrayList;

public class NamedNodeList extends ContentHolder2 {

    public final ArrayList children = new ArrayList<>();

    @Override
    public final NamedNodeList deepCopy() {

        NamedNodeList copy = new NamedNodeList();

        copy.name = this.name;

        for (Object item : this.children) {

            // Every child must be a CopyableNode, or this cast throws ClassCastException.
            copy.children.add(((CopyableNode) item).deepCopy());

        }

        // Inherited state is copied last, after the name and children are set.
        copy.copyFrom(this);

        return copy;
    }

    @Override
    public final Object clone() {
        return deepCopy();
    }

    public String name;

}
