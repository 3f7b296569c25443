/*
 * Expression function "toInteger" that takes one boolean and returns it as an integer; it is
 * marked pure.
 */
package unnamed;

import java.util.List;

public final class ToIntegerFunction extends FunctionBase {
   public static final ToIntegerFunction INSTANCE = new ToIntegerFunction();
   public static final List argumentTypes;
   public static final PdfValueType returnType;
   public static final boolean deterministic;

   static {
      argumentTypes = ListFactory.singleton(new FunctionArgument(PdfValueType.BOOLEAN));
      returnType = PdfValueType.INTEGER;
      deterministic = true;
   }

   @Override
   public final Object evaluate(AppComponentHolder appContext, EvaluationState input, List arguments) {
      Object value = CollectionUtils.first(arguments);
      // true maps to 1L and false to 0L, boxed as Long like LengthFunction's INTEGER result. The
      // argument is cast, so a first argument that is not a Boolean throws ClassCastException.
      return ((Boolean) value).booleanValue() ? 1L : 0L;
   }

   @Override
   public final List getArgumentTypes() {
      return argumentTypes;
   }

   @Override
   public final String getName() {
      return "toInteger";
   }

   @Override
   public final PdfValueType getReturnType() {
      return returnType;
   }

   @Override
   public final boolean isPure() {
      return deterministic;
   }
}
