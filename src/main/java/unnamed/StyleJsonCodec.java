/*
 * Converts a background style, made of color and orientation values, to and from JSON. encode
 * writes each non-null value under its key. A JSONException is logged through the context instead
 * of thrown, so that field is just left out. parse reads both keys as optional expressions with
 * fixed defaults, and serialize delegates to encode.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class StyleJsonCodec implements JsonSerializer2, JsonParser {

   public static JSONObject encode(JsonContext2 context, BackgroundStyle value) {
      JSONObject struct = new JSONObject();
      Animatable2 dynamicValue = value.color;
      if (dynamicValue != null) {
         Object modelValue = dynamicValue.getRawValue();
         // ColorStaticSource values are written as their raw value; any other value is converted
         // first.
         boolean isStatic = dynamicValue instanceof ColorStaticSource;
         try {
            if (!isStatic) {
               // A converted color's raw value must be a Number, whose int is written through
               // ColorFormat.format.
               struct.put("color", ColorFormat.format(((Number) modelValue).intValue()));
            } else {
               struct.put("color", modelValue);
            }
         } catch (JSONException exception) {
            context.getLogger().logError(exception);
         }
      }
      dynamicValue = value.orientation;
      if (dynamicValue != null) {
         Object modelValue = dynamicValue.getRawValue();
         // The same ColorStaticSource test decides whether the orientation is written raw.
         boolean isStatic = dynamicValue instanceof ColorStaticSource;
         try {
            if (!isStatic) {
               // A converted orientation is written as the value field of its Orientation.
               struct.put("orientation", ((Orientation) modelValue).value);
            } else {
               struct.put("orientation", modelValue);
            }
         } catch (JSONException exception) {
            context.getLogger().logError(exception);
         }
      }
      return struct;
   }

   @Override
   public Object parse(JsonContext2 context, JSONObject json) throws JSONException {
      MultiProtocolAdapter colorType = ColorKeys.COLOR;
      FloatRange colorConverter = FloatRange.STRING_TO_COLOR;
      Animatable2 colorDefault = StyleDefaults.COLOR_DEFAULT;
      ErrorThrowers errorThrower = JsonNullable.b;
      // The reader takes the key, the type descriptor, a converter, the shared error thrower and
      // the default value.
      Animatable2 colorTemp = DynamicValueParser.readOptionalExpression(
         context,
         json,
         "color",
         colorType,
         colorConverter,
         errorThrower,
         colorDefault
      );
      // A null from the reader means the key gave no value, so the default is used instead.
      Animatable2 color = colorTemp != null ? colorTemp : colorDefault;
      EnumValueConverter orientationType = StyleDefaults.ORIENTATION_TYPE;
      OrientationType orientationConverter = OrientationType.CONVERTER;
      Animatable2 orientationDefault = StyleDefaults.ORIENTATION_DEFAULT;
      Animatable2 orientationTemp = DynamicValueParser.readOptionalExpression(
         context,
         json,
         "orientation",
         orientationType,
         orientationConverter,
         errorThrower,
         orientationDefault
      );
      // Orientation follows the same pattern, with its own type, converter and default.
      Animatable2 orientation = orientationTemp != null ? orientationTemp : orientationDefault;
      return new BackgroundStyle(color, orientation);
   }

   @Override
   public JSONObject serialize(JsonContext2 context, Object value) {
      // value must be a BackgroundStyle; anything else fails the cast with ClassCastException.
      return encode(context, (BackgroundStyle) value);
   }
}
