/*
 * copy and clone each build a new CopyableState8 and fill it with copyFrom(this).
 */
package unnamed;

public class CopyableState8 extends SharedStateBase {
    @Override
    public final CopyableBase2 copy() { CopyableState8 state = new CopyableState8(); state.copyFrom(this); return state; }
    @Override
    public final Object clone() { CopyableState8 state = new CopyableState8(); state.copyFrom(this); return state; }
}
