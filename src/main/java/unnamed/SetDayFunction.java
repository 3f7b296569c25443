/*
 * Implements the pure setDay function. It takes a datetime and an integer and returns the same
 * datetime with its day of month replaced, keeping the time of day and time zone.
 */
package unnamed;

import java.util.Calendar;
import java.util.List;

public final class SetDayFunction extends FunctionBase {

    public static final SetDayFunction INSTANCE = new SetDayFunction();

    public static final List<FunctionArgument> ARGUMENTS = CollectionUtils.listOf(new FunctionArgument[]{new FunctionArgument(PdfValueType.DATETIME), new FunctionArgument(PdfValueType.INTEGER)});

    public static final PdfValueType RESULT_TYPE = PdfValueType.DATETIME;

    public static final boolean IS_PURE = true;

    @Override
    public final Object evaluate(AppComponentHolder appComponentHolder, EvaluationState evaluationState, List args) {
        // Arguments arrive already typed; a null argument fails at getClass, and a wrong type
        // fails at the cast.
        Object obj2 = args.get(0);
        obj2.getClass();
        CalendarData calendarData = (CalendarData) obj2;
        Object obj3 = args.get(1);
        obj3.getClass();
        long longValue = ((Long) obj3).longValue();
        Calendar calendar = DateTimeUtils.toCalendar(calendarData);
        // Field 5 is Calendar.DAY_OF_MONTH, and the maximum is the length of the date's month, so
        // in a 30-day month day 30 is accepted and day 31 is an error.
        int actualMaximum = calendar.getActualMaximum(5);
        if (1L <= longValue && longValue <= actualMaximum) {
            calendar.set(5, (int) longValue);
        } else if (longValue == -1L) {
            // Day 0 is the last day of the previous month
            calendar.set(5, 0);
        } else {
            // Zero, values below -1 and days past the month's end all end here with an error
            // naming the day and the date.
            DocumentSvgConverter.throwFunctionError("setDay", args, "Unable to set day " + longValue + " for date " + calendarData + ".", null);
            throw null;
        }
        // Only the instant changes; the input's time zone is carried over.
        return new CalendarData(calendar.getTimeInMillis(), calendarData.timeZone);
    }

    @Override
    public final List<FunctionArgument> getArgumentTypes() {
        return ARGUMENTS;
    }

    @Override
    public final String getName() {
        return "setDay";
    }

    @Override
    public final PdfValueType getReturnType() {
        return RESULT_TYPE;
    }

    @Override
    public final boolean isPure() {
        return IS_PURE;
    }
}
