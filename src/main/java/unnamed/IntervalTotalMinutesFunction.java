/*
 * Expression function that turns a millisecond count into whole minutes. Its static metadata
 * declares one integer argument and an integer result, and evaluate relies on the argument
 * matching that list. isPure reports true, so a result may be reused for the same input.
 */
package unnamed;

import java.util.List;

public final class IntervalTotalMinutesFunction extends FunctionBase {
   public static final IntervalTotalMinutesFunction INSTANCE = new IntervalTotalMinutesFunction();
   public static final PdfValueType returnType;
   public static final List argumentTypes;
   public static final boolean isCacheable = true;

   /** @noinspection rawtypes*/
   @Override
   public List getArgumentTypes() {
      return argumentTypes;
   }

   @Override
   public String getName() {
      return "getIntervalTotalMinutes";
   }

   @Override
   public PdfValueType getReturnType() {
      return returnType;
   }

   @Override
   public boolean isPure() {
      return isCacheable;
   }

   /** @noinspection rawtypes*/
   @Override
   public Object evaluate(AppComponentHolder holder, EvaluationState state, List values) {
      // The cast relies on the declared INTEGER argument arriving as a Long.
      long totalMillis = (Long) values.get(0);
      if (totalMillis >= 0L) {
         // Integer division truncates: 150000 ms gives 150 seconds and then 2 minutes, while 59999
         // ms gives 0.
         return (long)(totalMillis / (long)1000 / (long)60);
      } else {
         // The error helper rejects negative input; the return after it is reached only if that
         // helper returns.
         ErrorThrowers.throwEvaluable("Failed to evaluate [getIntervalTotalMinutes(-1)]. Expecting non-negative number of milliseconds.");
         return null;
      }
   }

   public IntervalTotalMinutesFunction() {
   }

   static {
      argumentTypes = CollectionUtils.listOf(new FunctionArgument(PdfValueType.INTEGER));
      returnType = PdfValueType.INTEGER;
   }
}
