/*
 * mergeFrom copies only cursor.value from another CopyableState9. The getClass calls throw
 * NullPointerException first if either timeline or this cursor is null.
 */
package unnamed;

public final class CopyableState9 extends BaseState {
    public CompositeHelper timeline;
    public CurveRef cursor;

    @Override
    public final void mergeFrom(BaseState other) {
        CopyableState9 state = (CopyableState9) other;
        this.timeline.getClass();
        state.timeline.getClass();
        this.cursor.getClass();
        this.cursor.value = state.cursor.value;
    }

    public CopyableState9(long time) {
        super(time);
    }
}
