package unnamed;

import java.util.Calendar;
import java.util.Date;

/** Conversions of the UI kit's date-time values. */
public final class DateTimeUtils {
    private DateTimeUtils() {
    }

    /** A calendar on the value's instant, read in UTC. */
    public static Calendar toCalendar(CalendarData value) {
        Calendar calendar = Calendar.getInstance(CalendarData.TIME_ZONE);
        calendar.setTimeInMillis(value.timeMillis);
        return calendar;
    }

    public static Date toDate(CalendarData value) {
        return new Date(value.timeMillis);
    }
}
