package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands each value of a lifecycle-bound callback live data (AdHelper.createPremiumLiveData) to the
 * caller's callback unchanged: the ad callbacks carry Unit, the loaded ad or an error message.
 */
public final class AdAction implements Function1<Object, Unit> {
    public final Function1 onPremiumChanged;

    public AdAction(Function1 onPremiumChanged) {
        this.onPremiumChanged = onPremiumChanged;
    }

    @Override
    public Unit invoke(Object value) {
        onPremiumChanged.invoke(value);
        return Unit.INSTANCE;
    }
}
