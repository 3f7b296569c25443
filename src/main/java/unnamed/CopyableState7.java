/*
 * Mutable state holding a name; copyInstance and clone each build a new instance that carries the
 * same name reference.
 */
package unnamed;

public class CopyableState7 extends BaseDelegate {
    public String name;

    @Override
    public final CopyableBase2 copyInstance() {
        CopyableState7 state = new CopyableState7();
        state.name = name;
        return state;
    }

    @Override
    public final Object clone() {
        CopyableState7 state = new CopyableState7();
        state.name = name;
        return state;
    }
}
