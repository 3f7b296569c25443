package unnamed;

import com.yandex.div.evaluable.EvaluableException;

import java.util.List;

/**
 * The colour component functions of the UI kit's expressions (getColorRed, setColorAlpha, ...).
 * Built on a channel getter it maps a colour to its channel as a number from 0 to 1; built on a
 * channel setter it maps a colour and such a number to a new colour; built on another of these
 * (the byte form for setters) it does the same with the colour given as "#AARRGGBB" text.
 */
public abstract class ActionBase extends FunctionBase {
    public final Transform2 getter;
    public final BinaryOperation setter;
    public final ActionBase inner;
    private final List argumentTypes;

    public ActionBase(Transform2 getter) {
        this(getter, null, null, PdfValueType.COLOR, false);
    }

    public ActionBase(BinaryOperation setter) {
        this(null, setter, null, PdfValueType.COLOR, true);
    }

    /** The getter of inner, taking the colour as text. */
    public ActionBase(ActionBase inner) {
        this(null, null, inner, PdfValueType.STRING, false);
    }

    /** The setter of inner, taking the colour as text. */
    public ActionBase(ActionBase inner, byte flags) {
        this(null, null, inner, PdfValueType.STRING, true);
    }

    private ActionBase(Transform2 getter, BinaryOperation setter, ActionBase inner, PdfValueType colorType,
            boolean isSetter) {
        this.getter = getter;
        this.setter = setter;
        this.inner = inner;
        this.argumentTypes = isSetter
                ? CollectionUtils2.listOf(new FunctionArgument[]{new FunctionArgument(colorType),
                        new FunctionArgument(PdfValueType.NUMBER)})
                : CollectionUtils2.listOf(new FunctionArgument[]{new FunctionArgument(colorType)});
    }

    @Override
    public final List getArgumentTypes() {
        return this.argumentTypes;
    }

    @Override
    public final PdfValueType getReturnType() {
        return this.argumentTypes.size() == 2 ? PdfValueType.COLOR : PdfValueType.NUMBER;
    }

    @Override
    public final boolean isPure() {
        return true;
    }

    @Override
    public final Object evaluate(AppComponentHolder components, EvaluationState expression, List args) {
        if (this.inner != null) {
            Object color;
            try {
                color = new ColorFormat(AppHelpers.parseColor((String) args.get(0)));
            } catch (RuntimeException e) {
                throw new EvaluableException("Failed to evaluate [" + getName() + "]. "
                        + "Unable to convert value to Color, expected format #AARRGGBB.", e);
            }
            List colorArgs = args.size() == 2
                    ? CollectionUtils2.listOf(new Object[]{color, args.get(1)})
                    : CollectionUtils2.listOf(new Object[]{color});
            return this.inner.evaluate(components, expression, colorArgs);
        }
        if (this.setter != null) {
            try {
                return this.setter.invoke(args.get(0), args.get(1));
            } catch (IllegalArgumentException e) {
                throw new EvaluableException("Failed to evaluate [" + getName() + "]. " + e.getMessage(), e);
            }
        }
        return ((Integer) this.getter.invoke(args.get(0))) / 255.0;
    }
}
