/*
 * Expression function "len" that takes one string and returns its length as an integer value; it
 * is marked pure.
 */
package unnamed;

import java.util.List;

public final class LengthFunction extends FunctionBase {
   public static final LengthFunction INSTANCE = new LengthFunction();
   public static final List argumentTypes;
   public static final PdfValueType returnType;
   public static final boolean deterministic;

   static {
      argumentTypes = ListFactory.singleton(new FunctionArgument(PdfValueType.STRING));
      returnType = PdfValueType.INTEGER;
      deterministic = true;
   }

   @Override
   public final Object evaluate(AppComponentHolder appContext, EvaluationState input, List arguments) {
      // Only the first argument is read. Its int length is widened to a boxed Long for the INTEGER
      // return type, so "abc" gives 3L.
      return (long)((String) CollectionUtils.first(arguments)).length();
   }

   @Override
   public final List getArgumentTypes() {
      return argumentTypes;
   }

   @Override
   public final String getName() {
      return "len";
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
