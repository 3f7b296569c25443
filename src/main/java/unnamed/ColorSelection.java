package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/** A swatch tap on the text sheet: the tapped colour becomes the chosen one. */
public final class ColorSelection implements Function1 {
    public final Ref.IntRef color;
    public final byte kind;

    public ColorSelection(Ref.IntRef color, byte kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        color.element = ((Number) value).intValue();
        return Unit.INSTANCE;
    }
}
