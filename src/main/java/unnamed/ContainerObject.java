/*
 * A container object that keeps a list of children; copy gives the new object its own children
 * list holding the same elements, then hands the rest to copyFrom.
 */
package unnamed;

import java.util.ArrayList;

/**
 * HWPX model object (container object); its reader fills the fields.
 */
public class ContainerObject extends ShapeReference {
    public ArrayList children = new ArrayList();

    @Override
    public ContainerObject copy() {
        ContainerObject copy = new ContainerObject();
        copy.children = this.children == null ? null : new ArrayList<>(this.children);
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public ContainerObject copyInstance() {
        return copy();
    }
}
