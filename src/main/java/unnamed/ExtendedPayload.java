/*
 * An immutable record of thirty-five named properties, each kept as a JsonValue, covering layout,
 * appearance, actions, transitions, visibility and variables. It is filled once through the
 * constructor and only read afterwards. For output, toJson hands the whole record to the
 * JsonParser2 stored under extendedPayload in AppConfig.serializers, together with the shared
 * AppConfig context. The mapping from fields to JSON keys therefore lives in that parser rather
 * than here.
 */
package unnamed;

import org.json.JSONObject;

public final class ExtendedPayload implements JsonSerializable, JsonConvertible {
	/**
	 * Fields are declared in alphabetical order, which is also the order in which the constructor
	 * takes its arguments.
	 */
	public final JsonValue accessibility;
	public final JsonValue alignmentHorizontal;
	public final JsonValue alignmentVertical;
	public final JsonValue alpha;
	public final JsonValue animators;
	public final JsonValue background;
	public final JsonValue border;
	public final JsonValue columnSpan;
	public final JsonValue customProps;
	public final JsonValue customType;
	public final JsonValue disappearActions;
	public final JsonValue extensions;
	public final JsonValue focus;
	public final JsonValue functions;
	public final JsonValue height;
	public final JsonValue id;
	public final JsonValue items;
	public final JsonValue layoutProvider;
	public final JsonValue margins;
	public final JsonValue paddings;
	public final JsonValue reuseId;
	public final JsonValue rowSpan;
	public final JsonValue selectedActions;
	public final JsonValue tooltips;
	public final JsonValue transform;
	public final JsonValue transitionChange;
	public final JsonValue transitionIn;
	public final JsonValue transitionOut;
	public final JsonValue transitionTriggers;
	public final JsonValue variableTriggers;
	public final JsonValue variables;
	public final JsonValue visibility;
	public final JsonValue visibilityAction;
	public final JsonValue visibilityActions;
	public final JsonValue width;

	/**
	 * All thirty-five parameters share the JsonValue type, so a swapped pair still compiles and
	 * silently lands in the wrong field. Pass them in field order, from accessibility first to
	 * width last. No argument is null-checked here.
	 */
	public ExtendedPayload(JsonValue jsonValue, JsonValue jsonValue2,
			JsonValue jsonValue3, JsonValue jsonValue4, JsonValue jsonValue5, JsonValue jsonValue6, JsonValue jsonValue7, JsonValue jsonValue8, JsonValue jsonValue9, JsonValue jsonValue10, JsonValue jsonValue11, JsonValue jsonValue12, JsonValue jsonValue13, JsonValue jsonValue14,
			JsonValue jsonValue15, JsonValue jsonValue16, JsonValue jsonValue17, JsonValue jsonValue18, JsonValue jsonValue19, JsonValue jsonValue20, JsonValue jsonValue21, JsonValue jsonValue22, JsonValue jsonValue23, JsonValue jsonValue24, JsonValue jsonValue25, JsonValue jsonValue26, JsonValue jsonValue27, JsonValue jsonValue28,
			JsonValue jsonValue29, JsonValue jsonValue30, JsonValue jsonValue31, JsonValue jsonValue32, JsonValue jsonValue33, JsonValue jsonValue34, JsonValue jsonValue35) {
		this.accessibility = jsonValue;
		this.alignmentHorizontal = jsonValue2;
		this.alignmentVertical = jsonValue3;
		this.alpha = jsonValue4;
		this.animators = jsonValue5;
		this.background = jsonValue6;
		this.border = jsonValue7;
		this.columnSpan = jsonValue8;
		this.customProps = jsonValue9;
		this.customType = jsonValue10;
		this.disappearActions = jsonValue11;
		this.extensions = jsonValue12;
		this.focus = jsonValue13;
		this.functions = jsonValue14;
		this.height = jsonValue15;
		this.id = jsonValue16;
		this.items = jsonValue17;
		this.layoutProvider = jsonValue18;
		this.margins = jsonValue19;
		this.paddings = jsonValue20;
		this.reuseId = jsonValue21;
		this.rowSpan = jsonValue22;
		this.selectedActions = jsonValue23;
		this.tooltips = jsonValue24;
		this.transform = jsonValue25;
		this.transitionChange = jsonValue26;
		this.transitionIn = jsonValue27;
		this.transitionOut = jsonValue28;
		this.transitionTriggers = jsonValue29;
		this.variableTriggers = jsonValue30;
		this.variables = jsonValue31;
		this.visibility = jsonValue32;
		this.visibilityAction = jsonValue33;
		this.visibilityActions = jsonValue34;
		this.width = jsonValue35;
	}
	@Override
	public final JSONObject toJson() {
		// The cast assumes the extendedPayload registry entry holds a JsonParser2; a different
		// type there fails with ClassCastException at this call.
		JsonParser2 settingsLazy = (JsonParser2) AppConfig.serializers.extendedPayload.getValue();
		JsonContext2 context = AppConfig.context;
		return settingsLazy.serialize(context, this);
	}
}
