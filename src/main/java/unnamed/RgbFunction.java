/*
 * Implements the pure expression function rgb, which takes three numbers and returns an opaque
 * color. PermissionChecker.toComponent converts each argument to a component. An
 * IllegalArgumentException from that conversion is turned into a function error stating the value
 * is out of range 0..1.
 */
package unnamed;

import java.util.List;

public final class RgbFunction extends FunctionBase {

    public static final RgbFunction INSTANCE = new RgbFunction();

    public static final List parameterTypes = CollectionUtils2.listOf(new FunctionArgument[]{
            new FunctionArgument(PdfValueType.NUMBER),
            new FunctionArgument(PdfValueType.NUMBER),
            new FunctionArgument(PdfValueType.NUMBER)
    });

    public static final PdfValueType returnType = PdfValueType.COLOR;
    public static final boolean isPure = true;

    @Override
    public List getArgumentTypes() {
        return parameterTypes;
    }

    @Override
    public PdfValueType getReturnType() {
        return returnType;
    }

    @Override
    public Object evaluate(AppComponentHolder app, EvaluationState state, List args) {
        int red;
        int green;
        int blue;

        try {
            Object o0 = args.get(0);
            // Each argument is cast to Double. Only IllegalArgumentException is translated, so
            // other failures, such as a cast error, propagate unchanged.
            o0.getClass();
            red = PermissionChecker.toComponent((Double) o0);

            Object o1 = args.get(1);
            o1.getClass();
            green = PermissionChecker.toComponent((Double) o1);

            Object o2 = args.get(2);
            o2.getClass();
            blue = PermissionChecker.toComponent((Double) o2);

        } catch (IllegalArgumentException e) {
            DocumentSvgConverter.throwFunctionError(
                    getName(),
                    args,
                    "Value out of range 0..1.",
                    null
            );
            throw null; // unreachable
        }

        // Alpha is fixed at 0xFF and the components sit at bits 16, 8 and 0; components 255, 128
        // and 0, for example, pack to 0xFFFF8000.
        return new ColorFormat(
                0xFF000000
                        | (red << 16)
                        | (green << 8)
                        | blue
        );
    }

    @Override
    public String getName() {
        return "rgb";
    }

    @Override
    public boolean isPure() {
        return isPure;
    }
}
