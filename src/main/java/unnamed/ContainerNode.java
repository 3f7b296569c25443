/*
 * Copyable base that gives every subclass its own mutable children list, empty at first.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ContainerNode extends CopyableBase2 {
    public final ArrayList children = new ArrayList();
}
