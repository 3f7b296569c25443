/*
 * Converts a shadow between JSON and a ShadowValue. Parsing reads optional alpha, blur and color
 * expressions, each with its own type, converter and validator, and uses a shared default
 * expression when the reader returns null. The offset is read through the serializer's offset
 * serializer. Writing emits the alpha and blur expressions, the color and the offset, using the
 * same offset serializer.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class DivShadowTemplate implements JsonParser2, JsonParser {
	public final ContentOwner serializer;

	public DivShadowTemplate(ContentOwner divJsonSerializer) {
		serializer = divJsonSerializer;
	}


	@Override
	public final Object parse(JsonContext2 context, JSONObject jsonObject) throws JSONException {
		Animatable2 eval = DynamicValueParser.readOptionalExpression(
			context,
			jsonObject,
			"alpha",
			ColorKeys.DOUBLE,
			FloatRange.NUMBER_TO_DOUBLE,
			DefaultValues5.DEFAULT_START,
			DefaultValues5.DEFAULT_RATIO);

		// When the reader returns null, the default expression is stored, so the ShadowValue never
		// holds a null alpha, blur or color from this path.
		Animatable2 alpha = eval != null ? eval : DefaultValues5.DEFAULT_RATIO;

		eval = DynamicValueParser.readOptionalExpression(
			context,
			jsonObject,
			"blur",
			ColorKeys.INTEGER,
			FloatRange.NUMBER_TO_INT,
			DefaultValues5.DEFAULT_END,
			DefaultValues5.DEFAULT_TWO);

		Animatable2 blur = eval == null ? DefaultValues5.DEFAULT_TWO : eval;

		eval = DynamicValueParser.readOptionalExpression(
			context,
			jsonObject,
			"color",
			ColorKeys.COLOR,
			FloatRange.STRING_TO_COLOR,
			ValidatorDefaults.ACCEPT_ALL,
			DefaultValues5.DEFAULT_ZERO);

		Animatable2 color = eval != null ? eval : DefaultValues5.DEFAULT_ZERO;

		return new ShadowValue(
			alpha,
			blur,
			color,
			(OffsetValue) ErrorReporter2.readField(context, jsonObject, "offset", serializer.offsetSerializer)
		);
	}

	@Override
	public final JSONObject serialize(JsonContext2 context, Object value) {
		return toJson(context, (ShadowValue) value);
	}

	public final JSONObject toJson(JsonContext2 context, ShadowValue value) {
		JSONObject obj = new JSONObject();
		DynamicValueParser.writeExpression(context, obj, "alpha", value.alpha);
		DynamicValueParser.writeExpression(context, obj, "blur", value.blur);

		Animatable2 colorRef = value.color;

		// A ColorStaticSource's raw value is written as it is. Any other color's raw value is cast
		// to Number and formatted as a color string. A JSONException from put goes to the
		// context's logger instead of propagating, and "color" is then left out.
		if (colorRef != null) {
			final Object rawValue = colorRef.getRawValue();
			boolean isStaticNode = colorRef instanceof ColorStaticSource;


			try {
				if (!isStaticNode) {
					obj.put("color", ColorFormat.format(((Number) rawValue).intValue()));
				} else {
					obj.put("color", rawValue);
				}
			} catch (JSONException e) {
				context.getLogger().report(e);
			}
		}
		ErrorReporter2.writeField(context, obj, "offset", value.offset, serializer.offsetSerializer);
		return obj;
	}
}
