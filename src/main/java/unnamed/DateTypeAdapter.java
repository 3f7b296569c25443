/*
 * Converts java.util.Date to and from JSON strings, with JSON null mapping to null both ways.
 * Writing always uses the first held format, the en-US default date-time style. Reading tries the
 * held formats in list order, then three fixed ISO 8601 patterns read in UTC, and throws
 * JsonSyntaxException with the reader's path if none parses.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * java.util.Date as JSON text: written in the en-US default date-time format, read in that
 * format, the default locale's, or ISO 8601.
 */
public final class DateTypeAdapter extends TypeAdapterBase {
    public final DateStyles style;
    private final List<DateFormat> dateFormats = new ArrayList<>();

    public DateTypeAdapter(DateStyles style) {
        this.style = style;
        dateFormats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            // The locale-specific format is added only when the default locale is not US, so the
            // US format is never tried twice; under a German default locale the list holds two
            // formats.
            dateFormats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT));
        }
    }

    @Override
    public final Object read(JsonReader2 reader) {
        // Token 9 marks a JSON null.
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        String text = reader.nextString();
        // DateFormat instances are not thread-safe, so parsing here and formatting in write share
        // one lock on the list.
        synchronized (dateFormats) {
            for (DateFormat format : dateFormats) {
                try {
                    return format.parse(text);
                } catch (ParseException ignored) {
                    // Try the next format.
                }
            }
        }
        // Each pattern gets a new SimpleDateFormat, so no lock is needed. A date-only text fails
        // both time patterns at the 'T' and parses with the third as midnight UTC.
        for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd"}) {
            SimpleDateFormat iso = new SimpleDateFormat(pattern, Locale.US);
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return iso.parse(text);
            } catch (ParseException ignored) {
                // Try the next ISO 8601 form.
            }
        }
        throw new JsonSyntaxException("Failed parsing '" + text + "' as Date; at path " + reader.getPath(true));
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        String text;
        synchronized (dateFormats) {
            text = dateFormats.get(0).format((Date) value);
        }
        writer.value(text);
    }
}
