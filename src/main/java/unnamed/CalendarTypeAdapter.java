/*
 * Reads and writes a Calendar as a JSON object of six integer fields (year, month, dayOfMonth,
 * hourOfDay, minute, second), with JSON null mapped to a null Calendar both ways. Reading builds a
 * GregorianCalendar from whatever fields are present, and writing emits all six in a fixed order.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class CalendarTypeAdapter extends TypeAdapterBase {
   
   @Override
   public final Object read(JsonReader2 reader) throws MalformedJsonException {
      // 9 is the null token
      if(reader.peek() == 9) {
         reader.skipValue();
         return null;
      } else {
         reader.beginObject();
         // Each field defaults to 0 when absent, so a missing month gives January, and a missing
         // dayOfMonth of 0 is rolled back by the lenient calendar to the last day of the previous
         // month.
         int year = 0;
         int month = 0;
         int dayOfMonth = 0;
         int hourOfDay = 0;
         int minute = 0;
         int second = 0;
         
         // 4 is the end-of-object token
         while(reader.peek() != 4) {
            String name = reader.nextName();
            // The value is read as an int before the name is checked, so an unknown name's value
            // is still consumed and the loop stays in step.
            int value = reader.nextInt();
            switch(name) {
            case "dayOfMonth":
               dayOfMonth = value;
               break;
            case "hourOfDay":
               hourOfDay = value;
               break;
            case "minute":
               minute = value;
               break;
            case "month":
               month = value;
               break;
            case "second":
               second = value;
               break;
            case "year":
               year = value;
               break;
            default:
               break;
            }
         }
         
         reader.endObject();
         return new GregorianCalendar(year, month, dayOfMonth, hourOfDay, minute, second);
      }
   }
   
   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      Calendar calendar = (Calendar) value;
      if(calendar == null) {
         writer.nullValue();
      } else {
         writer.beginObject();
         writer.name("year");
         // Calendar fields 1, 2, 5, 11, 12 and 13 are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY,
         // MINUTE and SECOND. MONTH stays zero-based, matching what read passes back to
         // GregorianCalendar.
         writer.value(calendar.get(1));
         writer.name("month");
         writer.value(calendar.get(2));
         writer.name("dayOfMonth");
         writer.value(calendar.get(5));
         writer.name("hourOfDay");
         writer.value(calendar.get(11));
         writer.name("minute");
         writer.value(calendar.get(12));
         writer.name("second");
         writer.value(calendar.get(13));
         // Milliseconds and the time zone are not written, so a round trip drops them.
         writer.endObject();
      }
   }
}
