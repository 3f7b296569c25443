/*
 * Expression function named "toString" that takes one array argument and returns its JSON text as
 * a string. INSTANCE, the argument-type list and the STRING return type are set once when the
 * class loads, and isPure reports false.
 */
package unnamed;

import java.util.List;

import org.json.JSONArray;

public final class ToStringFunction2 extends FunctionBase {
   public static final ToStringFunction2 INSTANCE;
   public static final List ARG_TYPES;
   public static final PdfValueType RETURN_TYPE;

   @Override
   public final Object evaluate(AppComponentHolder component, EvaluationState state, List args) {
      Object first = hk0.n0(args);
      first.getClass();
      // The argument is cast to JSONArray, whose toString gives compact JSON text such as [1,"a"].
      String text = ((JSONArray)first).toString();
      text.getClass();
      return text;
   }

   @Override
   public final List getArgumentTypes() {
      return ARG_TYPES;
   }

   @Override
   public final String getName() {
      return "toString";
   }

   @Override
   public final PdfValueType getReturnType() {
      return RETURN_TYPE;
   }

   @Override
   public final boolean isPure() {
      return false;
   }

   static {
      INSTANCE = new ToStringFunction2();
      ARG_TYPES = ListBuilderKt.listOf(new FunctionArgument(PdfValueType.ARRAY));
      RETURN_TYPE = PdfValueType.STRING;
   }
}
