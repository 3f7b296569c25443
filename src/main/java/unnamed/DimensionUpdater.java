/*
 * A one-argument callback that stores a new long into one of two size slots of a shared holder,
 * chosen by kind. It then asks the view to lay itself out again and redraw, so the new size takes
 * effect.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;

public final class DimensionUpdater extends kotlin.jvm.internal.Lambda implements Transform2 {
    public final byte kind;
    public final MeasuredView view;
    public final LongPairHolder sizes;

    public DimensionUpdater(MeasuredView view, LongPairHolder sizes, byte kind) {
        // Arity 1 matches the single value passed to invoke.
        super(1);
        this.kind = kind;
        this.view = view;
        this.sizes = sizes;
    }

    @Override // unnamed.Transform2
    public final Object invoke(Object value) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        LongPairHolder sizes = this.sizes;
        View view = this.view;
        // kind 0 updates the first value, any other kind the second
        switch (kind) {
            case 0:
                // The value must be a Number. It is read as a long, so fractional values are
                // truncated.
                long longValue = ((Number) value).longValue();
                sizes.first = longValue;
                // requestLayout makes the view measure again with the new size. invalidate makes
                // it redraw even if its bounds do not change.
                view.requestLayout();
                view.invalidate();
                return unit;
            default:
                sizes.second = ((Number) value).longValue();
                view.requestLayout();
                view.invalidate();
                return unit;
        }
    }
}
