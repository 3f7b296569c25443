/*
 * Reads and writes a video source JSON object as an EventPayload. parse reads bitrate as an
 * optional integer expression, mime_type and url as required expressions, and resolution through
 * the adapter on the injected ContentOwner. serializeVideoSource writes the same fields back and
 * adds the constant type "video_source".
 */
package unnamed;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoSourceJsonAdapter implements JsonParser2, JsonParser {
   public final ContentOwner resolutionFactory;

   public VideoSourceJsonAdapter(ContentOwner resolutionFactory) {
      this.resolutionFactory = resolutionFactory;
   }

   @Override
   public final JSONObject serialize(JsonContext2 context, Object value) {
      return this.serializeVideoSource(context, (EventPayload)value);
   }

   @Override
   public final Object parse(JsonContext2 context, JSONObject json) throws JSONException {
      context.getClass();
      ListValidator validator;
      // validator is assigned inside the first argument, and Java evaluates arguments left to
      // right, so the mime_type and url reads get that same ALWAYS_VALID validator.
      return new EventPayload(DynamicValueParser.readOptionalExpression(context, json, "bitrate", ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT, validator = JsonNullable.ALWAYS_VALID, null), DynamicValueParser.readExpression(context, json, "mime_type", ColorKeys.STRING, JsonNullable.STRING_VALIDATOR, validator), (VideoResolution)ErrorReporter2.readOptional(context, json, "resolution", this.resolutionFactory.resolutionAdapter), DynamicValueParser.readExpression(context, json, "url", ColorKeys.URI, FloatRange.STRING_TO_URI, validator));
   }

   public final JSONObject serializeVideoSource(JsonContext2 context, EventPayload payload) {
      context.getClass();
      payload.getClass();
      JSONObject json = new JSONObject();
      DynamicValueParser.writeExpression(context, json, "bitrate", payload.first);
      DynamicValueParser.writeExpression(context, json, "mime_type", payload.second);
      ErrorReporter2.putSerialized(context, json, "resolution", payload.decorator, this.resolutionFactory.resolutionAdapter);
      ErrorReporter2.putConstant(context, json, "type", "video_source");
      Animatable2 url = payload.third;
      Object rawValue = url.getRawValue();
      // When the url is not a ColorStaticSource, its raw value is cast to Uri and written as a
      // string; a ColorStaticSource's raw value is written unchanged.
      if (!(url instanceof ColorStaticSource)) {
         Uri uri = (Uri)rawValue;
         uri.getClass();
         String text = uri.toString();
         text.getClass();
         rawValue = text;
      }

      // A failed put is logged through the context's error logger, and the object built so far is
      // still returned.
      try {
         json.put("url", rawValue);
      } catch (JSONException e) {
         context.getErrorLogger().logError(e);
         return json;
      }

      return json;
   }
}
