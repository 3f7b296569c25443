/*
 * Converts between Locale and its underscore-separated string form. write emits Locale.toString,
 * or a JSON null for a null Locale, and read splits the string back into language, country and
 * variant.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Locale;
import java.util.StringTokenizer;

public class LocaleTypeAdapter extends TypeAdapterBase {
   @Override
   public final Object read(JsonReader2 jsonReader) {
      // When the peeked kind is 9, the code calls nextNull to consume the token, and read returns
      // a null Locale.
      if (jsonReader.peek() == 9) {
         jsonReader.nextNull();
         return null;
      } else {
         String text = jsonReader.nextString();
         // At most three tokens are taken and anything after the third is ignored. For example,
         // "en_US_POSIX" gives language en, country US and variant POSIX.
         StringTokenizer tokenizer = new StringTokenizer(text, "_");
         String language;
         if (tokenizer.hasMoreElements()) {
            language = tokenizer.nextToken();
         } else {
            language = null;
         }

         String country;
         if (tokenizer.hasMoreElements()) {
            country = tokenizer.nextToken();
         } else {
            country = null;
         }

         String variant;
         if (tokenizer.hasMoreElements()) {
            variant = tokenizer.nextToken();
         } else {
            variant = null;
         }

         Locale result;
         // An empty string produces no tokens, so language is still null when the one-argument
         // constructor is called.
         if (country == null && variant == null) {
            result = new Locale(language);
         } else if (variant == null) {
            result = new Locale(language, country);
         } else {
            result = new Locale(language, country, variant);
         }

         return result;
      }
   }

   @Override
   public final void write(JsonWriter jsonWriter, Object locale) throws IOException {
      Locale value = (Locale)locale;
      if (value == null) {
         locale = null;
      } else {
         locale = value.toString();
      }

      jsonWriter.value((String)locale);
   }
}
