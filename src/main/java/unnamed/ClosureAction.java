/*
 * Adapts a tick handler to a one-argument function: each call casts its argument to a number, runs
 * the handler's onTick and returns Unit.
 */
package unnamed;

import kotlin.Unit;
public final class ClosureAction extends kotlin.jvm.internal.Lambda implements Transform2 {
    public final byte type;
    public final TickHandler action;

    public ClosureAction(TickHandler action, byte type) {
        super(1);
        this.type = type;
        this.action = action;
    }

    @Override
    public final Object invoke(Object value) {
        // Both branches behave the same, so the type byte does not change the result; a null
        // argument throws NullPointerException and a non-Number throws ClassCastException at the
        // cast.
        switch (type) {
            case 0 -> {
                ((Number) value).longValue();
                action.onTick();
                return Unit.INSTANCE;
            }
            default -> {
                ((Number) value).longValue();
                action.onTick();
                return Unit.INSTANCE;
            }
        }
    }
}
