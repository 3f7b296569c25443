package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands each premium-state value of the premium live data to the caller's callback. */
public final class AdAction implements Function1<Object, Unit> {
    public final Function1 onPremiumChanged;

    public AdAction(Function1 onPremiumChanged) {
        this.onPremiumChanged = onPremiumChanged;
    }

    @Override
    public Unit invoke(Object value) {
        onPremiumChanged.invoke(Boolean.TRUE.equals(value));
        return Unit.INSTANCE;
    }
}
