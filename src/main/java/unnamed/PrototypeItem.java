/*
 * Supplies copies of PrototypeItem: copyInstance and clone each return a new PrototypeItem.
 */
package unnamed;

public class PrototypeItem extends BaseDelegate {
    @Override
    public final CopyableBase2 copyInstance() {
        return new PrototypeItem();
    }

    @Override
    public final Object clone() {
        return new PrototypeItem();
    }
}
