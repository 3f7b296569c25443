/*
 * Expression functions that take no arguments and return a fixed number or the current local time,
 * with one singleton per kind. Each method switches on kind to give the name, return type and
 * value, so the switches must agree: 0 and 1 are numbers, 2 and 3 are integers, 4 is a date-time,
 * and anything else is pi.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

public final class MathConstantFunction extends FunctionBase {
   /**
    * Index shared by the name, type and value switches. Values 0 to 4 each have their own case,
    * and any higher value acts as pi.
    */
   public final byte kind;
   public static final MathConstantFunction MAX_NUMBER;
   public static final MathConstantFunction MIN_NUMBER;
   public static final MathConstantFunction MAX_INTEGER;
   public static final MathConstantFunction MIN_INTEGER;
   public static final MathConstantFunction NOW_LOCAL;
   public static final MathConstantFunction PI;

    public MathConstantFunction(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final List getArgumentTypes() {
        byte kind = this.kind;
        // Every kind returns the same empty argument list, so none takes parameters.
        return EmptyList.INSTANCE;
    }

    @Override
    public final PdfValueType getReturnType() {
        byte kind = this.kind;
        PdfValueType integerType = PdfValueType.INTEGER;
        PdfValueType numberType = PdfValueType.NUMBER;
        return switch (kind) {
            case 0, 1 -> numberType;
            case 2, 3 -> integerType;
            case 4 -> PdfValueType.DATETIME;
            default -> numberType;
        };
    }

    @Override
    public final Object evaluate(AppComponentHolder components, EvaluationState state, List args) {
        byte kind = this.kind;
        return switch (kind) {
            case 0 -> Double.MAX_VALUE;
            // Double.MIN_VALUE is the smallest positive double, about 4.9e-324, not the most
            // negative one.
            case 1 -> Double.MIN_VALUE;
            case 2 -> Long.MAX_VALUE;
            case 3 -> Long.MIN_VALUE;
            // Pairs the timestamp with the device's default time zone as it stands at evaluation
            // time.
            case 4 -> new CalendarData(
                    System.currentTimeMillis(), Objects.requireNonNull(TimeZone.getDefault()));
            default -> 3.141592653589793;
        };
    }

    @Override
    public final String getName() {
        byte kind = this.kind;
        return kind != 0
                ? (kind != 1
                ? (kind != 2
                ? (kind != 3
                ? (kind != 4 ? "pi" : "nowLocal")
                : "minInteger")
                : "maxInteger")
                : "minNumber")
                : "maxNumber";
    }

    // Only the current time is not a pure constant
    @Override
    public final boolean isPure() {
        byte kind = this.kind;
        return kind != 4;
    }

    static {
        // Each constant's kind must match the switches, so 4 gives nowLocal and 5 gives pi.
        MAX_NUMBER = new MathConstantFunction((byte)0);
        MIN_NUMBER = new MathConstantFunction((byte)1);
        MAX_INTEGER = new MathConstantFunction((byte)2);
        MIN_INTEGER = new MathConstantFunction((byte)3);
        NOW_LOCAL = new MathConstantFunction((byte)4);
        PI = new MathConstantFunction((byte)5);
    }
}
