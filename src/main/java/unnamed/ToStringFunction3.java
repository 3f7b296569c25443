/*
 * Implements a pure toString function that takes one COLOR argument and returns a STRING.
 * evaluate() takes the first argument, fails fast on null, and formats the color's value with
 * ColorFormat.format.
 */
package unnamed;

import java.util.List;

public final class ToStringFunction3 extends FunctionBase {
   public static final ToStringFunction3 instance = new ToStringFunction3();
   public static final List parameterTypes = ListFactory.listOf(new FunctionArgument(PdfValueType.COLOR));
   public static final PdfValueType returnType = PdfValueType.STRING;
   public static final boolean isPure;

   static {
      isPure = true;
   }

   @Override
   public final Object evaluate(AppComponentHolder components, EvaluationState state, List args) {
      Object color = ListUtils.first(args);
      color.getClass();
      // The argument must be a ColorFormat instance; any other type throws ClassCastException.
      return ColorFormat.format(((ColorFormat) color).value);
   }

   @Override
   public final List getArgumentTypes() {
      return parameterTypes;
   }

   @Override
   public final String getName() {
      return "toString";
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
