/*
 * Makes clone return whatever copy each subclass builds in copyInstance; no fields are copied
 * here.
 */
package unnamed;

public abstract class CopyableBase2 {
    @Override
    public Object clone() {
        return copyInstance();
    }

    public abstract CopyableBase2 copyInstance();
}
