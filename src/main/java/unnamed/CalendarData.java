package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * A date-time value of the UI kit's expressions: an instant and the time zone it was given in.
 * Equal instants are equal values whatever the zone.
 */
public final class CalendarData implements Comparable<CalendarData> {
    /** Fields are read in UTC. */
    public static final TimeZone TIME_ZONE = TimeZone.getTimeZone("UTC");

    public final long timeMillis;
    public final TimeZone timeZone;

    public CalendarData(long timeMillis, TimeZone timeZone) {
        this.timeMillis = timeMillis;
        this.timeZone = timeZone;
    }

    @Override
    public int compareTo(CalendarData other) {
        return Long.compare(this.timeMillis, other.timeMillis);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CalendarData && ((CalendarData) other).timeMillis == this.timeMillis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.timeMillis);
    }

    /** As "yyyy-MM-dd HH:mm:ss" in UTC. */
    @Override
    public String toString() {
        Calendar c = Calendar.getInstance(TIME_ZONE);
        c.setTimeInMillis(this.timeMillis);
        return String.format("%04d-%02d-%02d %02d:%02d:%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE),
                c.get(Calendar.SECOND));
    }
}
