// Stand-in for an unplaced library internal: the predicate ScreenLoadCoroutine kind 2 hands
// Flow.first; it accepts the first state equal to the expected one. It never suspends.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StatePredicate implements Function2<Object, Object, Object> {
    public final int expected;
    public final byte kind;

    public StatePredicate(int expected, Continuation completion, byte kind) {
        this.expected = expected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object continuation) {
        return state instanceof Number && ((Number) state).intValue() == expected;
    }
}
