/*
 * Converts a ColorStyle to and from JSON with four fields: color, style, unit and width. Writing
 * formats non-static colours, writes style through the shared style parser and omits a null unit.
 * Reading gives style, unit and width default values when they are absent.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ColorStyleSerializer implements JsonSerializer2, JsonParser {

	public final ContentOwner components;

	public ColorStyleSerializer(ContentOwner components) {
		super();
		this.components = components;
	}

	public final JSONObject toJson(JsonContext2 context, ColorStyle value) {
		value.getClass();
		JSONObject json = new JSONObject();
		Animatable2 color = value.color;
		Object rawColor = color.getRawValue();
		// A ColorStaticSource value is written as it is. Any other source must hold a Number,
		// which ColorFormat.format turns into the written colour.
		boolean isExpression = color instanceof ColorStaticSource;
		try {
			if (!isExpression) {
				json.put("color", ColorFormat.format(((Number) rawColor).intValue()));
			} else {
				json.put("color", rawColor);
			}
		} catch (JSONException e) {
			context.getLogger().logError(e);
		}

		ErrorReporter2.writeOptional(context, json, "style", value.style, this.components.styleParser);
		Animatable2 unit = value.unit;
		// The unit key is omitted when unit is null. A non-static unit must be a UnitType, and its
		// value is written.
		if (unit != null) {
			Object rawUnit = unit.getRawValue();
			boolean isUnitExpression = unit instanceof ColorStaticSource;
			try {
				if (!isUnitExpression) {
					UnitType unitType = (UnitType) rawUnit;
					unitType.getClass();
					json.put("unit", unitType.value);
				} else {
					json.put("unit", rawUnit);
				}
			} catch (JSONException e) {
				context.getLogger().logError(e);
			}
		}

		DynamicValueParser.writeExpression(context, json, "width", value.width);
		return json;
	}

	@Override
	public final Object parse(JsonContext2 context, JSONObject value) throws JSONException {
		context.getClass();
		Animatable2 color = DynamicValueParser.readExpression(context, value, "color", ColorKeys.COLOR, FloatRange.STRING_TO_COLOR, JsonNullable.ANY_VALUE);
		StyleValue style = (StyleValue) ErrorReporter2.readOptional(context, value, "style", this.components.styleParser);
		// Missing optional fields fall back: style to defaultConfig, unit to dpUnit and width to
		// oneValue.
		if (style == null) {
			style = ConfigDefaults.defaultConfig;
		}

		style.getClass();
		Animatable2 unit = DynamicValueParser.readOptionalExpression(context, value, "unit", ConfigDefaults.valuesHolder, UnitConverters.FROM_STRING, JsonNullable.ANY_VALUE, ConfigDefaults.dpUnit);
		if (unit == null) {
			unit = ConfigDefaults.dpUnit;
		}

		Animatable2 width = DynamicValueParser.readOptionalExpression(context, value, "width", ColorKeys.DOUBLE, FloatRange.NUMBER_TO_DOUBLE, ConfigDefaults.emptyValue, ConfigDefaults.oneValue);
		if (width == null) {
			width = ConfigDefaults.oneValue;
		}

		return new ColorStyle(color, style, unit, width);
	}

	/**
	 * Any value that is not a ColorStyle throws ClassCastException.
	 */
	@Override
	public final JSONObject serialize(JsonContext2 context, Object value) {
		return toJson(context, (ColorStyle) value);
	}
}
