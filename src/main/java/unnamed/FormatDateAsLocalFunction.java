/*
 * Implements the expression function formatDateAsLocal. It turns a DATETIME argument into text
 * using a caller-supplied SimpleDateFormat pattern. It declares two arguments, DATETIME then
 * STRING, returns STRING and reports itself pure.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class FormatDateAsLocalFunction extends FunctionBase {
    public static final FormatDateAsLocalFunction INSTANCE = new FormatDateAsLocalFunction();

    public static final List declaredArgs = CollectionUtils.listOf(new FunctionArgument[]{
            new FunctionArgument(PdfValueType.DATETIME), new FunctionArgument(PdfValueType.STRING)});
    public static final PdfValueType returnType = PdfValueType.STRING;
    public static final boolean pure = true;

    @Override
    public final Object evaluate(AppComponentHolder component, EvaluationState state, List arguments) {
        CalendarData instant = (CalendarData) arguments.get(0);
        String pattern = (String) arguments.get(1);
        // A formatter is built on every call with Locale.getDefault and TimeZone.getDefault, so
        // the same instant and pattern give different text on devices with other settings. An
        // invalid pattern makes the SimpleDateFormat constructor throw IllegalArgumentException.
        Date date = DateTimeUtils.toDate(instant);
        DateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(TimeZone.getDefault());
        return format.format(date);
     }

    @Override
    public final List getArgumentTypes() {
        return declaredArgs;
    }

   @Override
    public final String getName() {
      return "formatDateAsLocal";
   }

    @Override
    public final PdfValueType getReturnType() {
        return returnType;
    }

    @Override
    public final boolean isPure() {
        return pure;
    }
}
