/*
 * Pure function named getDay that takes one DATETIME argument and returns an INTEGER. It converts
 * the argument to a calendar and returns one field of it, widened to a long. The argument and
 * return types are fixed once in the static block and shared by every call.
 */
package unnamed;

import java.util.List;

public final class GetDayFunction extends FunctionBase {
   public static final GetDayFunction INSTANCE;
   public static final List ARGUMENT_TYPES;
   public static final PdfValueType RETURN_TYPE;
   public static final boolean PURE = true;

   @Override
   public final Object evaluate(AppComponentHolder appComponentHolder, EvaluationState evaluationState, List args) {
      // Only args.get(0) is read, and it is cast to CalendarData; an argument of another type
      // throws ClassCastException.
      return (long) DateTimeUtils.toCalendar((CalendarData)args.get(0)).get(5);
   }

   @Override
   public final String getName() {
      return "getDay";
   }

   @Override
   public final List getArgumentTypes() {
      return ARGUMENT_TYPES;
   }

   @Override
   public final PdfValueType getReturnType() {
      return RETURN_TYPE;
   }

   @Override
   public final boolean isPure() {
      return PURE;
   }

   static {
      GetDayFunction instance = new GetDayFunction();
      INSTANCE = instance;
      // Declares exactly one argument, matching the single index that evaluate reads.
      ARGUMENT_TYPES = ListFactory.of(new FunctionArgument(PdfValueType.DATETIME));
      RETURN_TYPE = PdfValueType.INTEGER;
   }
}
