/*
 * Holds a key and three curve references; assign copies only start, end and limit from another
 * TimedValue, so key keeps its current value.
 */
package unnamed;

public final class TimedValue extends BaseState {
    public BooleanConverter key;
    public CurveRef start;
    public CurveRef end;
    public CurveRef limit;

    @Override
    public final void assign(BaseState otherState) {
        TimedValue other = (TimedValue) otherState;

        start = other.start;
        end = other.end;
        limit = other.limit;
    }

    public TimedValue(long id) {
        super(id);
    }
}
