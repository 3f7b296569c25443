/*
 * A one-argument callback that pushes one text property onto a stored view, chosen by the mode
 * byte given at construction: 0 sets the ellipsis string, 1 text selectability, 2 the appearance
 * through TextStyleBinder, 3 width tightening, and any other value the font style. Every mode
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class TextViewPropertyLambda extends kotlin.jvm.internal.Lambda implements Transform2 {
    public final TextViewWithStyle view;
    public final byte mode;

    public TextViewPropertyLambda(TextStyleBinder binder, TextViewWithStyle view, byte selector) {
        super(1);
        this.mode = selector;
        this.view = view;
    }

    @Override
    public final Object invoke(Object input) {
        byte op = mode;
        Unit unit = Unit.INSTANCE;

        TextViewWithStyle v = view;

        switch (op) {
            case 0:
                // The getClass call fails fast on a null value before the cast; modes 1 and 3 get
                // the same effect from unboxing the Boolean.
                input.getClass();
                v.setEllipsis((String) input);
                return unit;

            case 1:
                v.setTextIsSelectable((Boolean) input);
                return unit;

            case 2:
                input.getClass();
                TextStyleBinder.bindAppearance(v, (TextAppearance) input);
                return unit;

            case 3:
                v.setTightenWidth((Boolean) input);
                return unit;

            default:
                input.getClass();
                TextStyleBinder.bindFontStyle(v, (TextAppearance) input);
                return unit;
        }
    }
}
