package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Sizes and dates as the document lists show them. */
public final class FileSizeFormatter {
    /** Older dates, such as "12 Mar 2025". */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
    /** Days of the past week, by name. */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("EEEE", Locale.getDefault());

    private FileSizeFormatter() {
    }

    public static String format(long size) {
        return AppHelpers.formatFileSize(size);
    }

    public static String formatSize(long size) {
        return AppHelpers.formatFileSize(size);
    }

    /** The row's date: when the document was last modified (stored in seconds). */
    public static String formatDate(DocumentItem item) {
        return dateFormat.format(new Date(item.doc.getDateModified() * 1000L));
    }

    /** Local midnight at the start of the day holding millis. */
    public static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
