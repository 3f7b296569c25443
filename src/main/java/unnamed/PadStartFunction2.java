/*
 * Implements a pure padStart function that takes an integer, an integer and a string and returns a
 * string. evaluate() renders the first argument in decimal and works out the gap between the
 * target length and that text. It asks PendingMarker.buildPadding to build that gap from the
 * padding string and puts the result in front of the digits.
 */
package unnamed;

import java.util.List;

public final class PadStartFunction2 extends FunctionBase {
   public static final PadStartFunction2 instance = new PadStartFunction2();
   public static final List parameterTypes;
   public static final PdfValueType returnType;
   public static final boolean isPure;

   static {
      PdfValueType integerType;
      PdfValueType stringType;
      // Argument order is value, target length, padding. Both integer parameters share one INTEGER
      // type instance.
      parameterTypes = CollectionUtils2.listOf(new FunctionArgument[]{new FunctionArgument(integerType = PdfValueType.INTEGER), new FunctionArgument(integerType), new FunctionArgument(stringType = PdfValueType.STRING)});
      returnType = stringType;
      isPure = true;
   }

   @Override
   public final Object evaluate(AppComponentHolder components, EvaluationState state, List args) {
      Object value = args.get(0);
      // Each getClass() call fails fast with NullPointerException on a null argument before the
      // casts run.
      value.getClass();
      String text = String.valueOf(((Long) value).longValue());
      Object length = args.get(1);
      length.getClass();
      long targetLength = (Long) length;
      Object padding = args.get(2);
      padding.getClass();
      String padString = (String) padding;
      // The gap is targetLength minus the digit count, narrowed to int. For example, value 42 with
      // length 5 and padding "0" passes a gap of 3, and "42" follows the returned padding.
      return PendingMarker.buildPadding(components, state, (int) (targetLength - text.length()), padString).concat(text);
   }

   @Override
   public final List getArgumentTypes() {
      return parameterTypes;
   }

   @Override
   public final String getName() {
      return "padStart";
   }

   @Override
   public final PdfValueType getReturnType() {
      return returnType;
   }

   @Override
   public final boolean isPure() {
      return isPure;
   }
}
