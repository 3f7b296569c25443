package unnamed;

import androidx.transition.TransitionValues;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Stores a captured screen position in a transition's values. Kinds 6 (start values) and 7 (end
 * values) of VerticalSlideTransition both keep it under its screenPosition key.
 */
public final class ValuesCapture extends Lambda implements Function1 {
    public final TransitionValues values;
    public final byte kind;

    public ValuesCapture(TransitionValues values, byte kind) {
        super(1);
        this.values = values;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object position) {
        values.values.put("yandex:verticalTranslation:screenPosition", position);
        return Unit.INSTANCE;
    }
}
