/*
 * Applies one text-style property from a TextData to a TextViewWithStyle, with the mode byte
 * choosing which: 0 typeface, 1 font feature settings, 2 font size, 3 max lines, 4 text alignment,
 * and any other value text color. Expressions are evaluated in the stored BindingScope at call
 * time, so repeated calls pick up changed values. The invoke argument must be non-null but is
 * otherwise unused, and every branch returns Unit.
 */
package unnamed;

public final class TextStyleBinder extends kotlin.jvm.internal.Lambda implements Transform2 {
    public final byte mode;
    public final TextViewWithStyle view;
    public final TextData style;
    public final BindingScope binding;

    /**
     * The binder argument is not stored; only the view, style, scope and mode are kept.
     */
    public TextStyleBinder(TextStyleBinder2 binder, TextViewWithStyle textView, TextData textStyle, BindingScope bindingScope, byte b) {
        super(1);
        this.mode = b;
        this.view = textView;
        this.style = textStyle;
        this.binding = bindingScope;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        Integer nullInteger = null;
        Long nullLong = null;
        String nullString = null;
        TextViewWithStyle textView = this.view;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        BindingScope bindingScope = this.binding;
        TextData textStyle = this.style;
        switch (mode) {
            case 0:
                obj.getClass();
                TextStyleBinder2.applyTypeface(textView, textStyle, bindingScope);
                return unit;
            case 1:
                obj.getClass();
                Animatable2 settingsExpression = textStyle.u;
                String settings;
                if (settingsExpression != null) {
                    settings = (String) settingsExpression.evaluate(bindingScope);
                } else {
                    settings = null;
                }
                // A null result, or one for which StringUtils.s0 is true, is passed to the view as
                // null.
                textView.setFontFeatureSettings(settings != null && !StringUtils.s0(settings) ? settings : nullString);
                return unit;
            case 2:
                obj.getClass();
                // Unlike the optional u, L, M and s expressions, v, w and H are evaluated with no
                // null check, and all three go to the view in a single call.
                long jLongValue = ((Number) textStyle.v.evaluate(bindingScope)).longValue();
                UnitType unitType = (UnitType) textStyle.w.evaluate(bindingScope);
                double dDoubleValue = ((Number) textStyle.H.evaluate(bindingScope)).doubleValue();
                TextStyleBinder2.applyFontSize(this.view, jLongValue, unitType, dDoubleValue);
                return unit;
            case 3:
                obj.getClass();
                Animatable2 firstExpression = textStyle.L;
                Long firstValue = firstExpression != null ? (Long) firstExpression.evaluate(bindingScope) : null;
                Animatable2 secondExpression = textStyle.M;
                // Either limit may be missing; a missing expression passes null for that limit
                // only.
                TextStyleBinder2.applyMaxLines(textView, firstValue, secondExpression != null ? (Long) secondExpression.evaluate(bindingScope) : nullLong);
                return unit;
            case 4:
                obj.getClass();
                TextStyleBinder2.applyTextAlignment(textView, (Alignment) textStyle.X.evaluate(bindingScope), (VerticalAlignment2) textStyle.Y.evaluate(bindingScope));
                return unit;
            default:
                obj.getClass();
                int iIntValue = ((Number) textStyle.Z.evaluate(bindingScope)).intValue();
                Animatable2 colorExpression = textStyle.s;
                // Z gives a required int, while the s expression is optional and passes null when
                // it is absent.
                TextStyleBinder2.applyTextColor(textView, iIntValue, colorExpression != null ? (Integer) colorExpression.evaluate(bindingScope) : nullInteger);
                return unit;
        }
    }
}
